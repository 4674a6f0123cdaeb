package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The crafting recipes: a crafting grid is matched against each in turn and the first that
 * matches makes the result. Shaped recipes are given as rows of characters followed by what each
 * character stands for; shapeless ones as the list of ingredients.
 */
public class RenderContext {
    private static final RenderContext instance = new RenderContext();
    private final List<Recipe> recipes = new ArrayList<>();

    private RenderContext() {
    }

    public static RenderContext getInstance() {
        return instance;
    }

    public void register(Recipe recipe) {
        this.recipes.add(recipe);
    }

    public List<Recipe> getEntries() {
        return this.recipes;
    }

    /**
     * Adds a shaped recipe: the rows of the pattern (strings, or one array of them), then pairs of
     * a character and the item, block or stack it stands for; a space is an empty cell.
     */
    public ShapedRecipe invokeResult(ItemStack result, Object[] inputs) {
        StringBuilder pattern = new StringBuilder();
        int index = 0;
        int width = 0;
        int height = 0;
        if (inputs[index] instanceof String[]) {
            for (String row : (String[]) inputs[index++]) {
                ++height;
                width = row.length();
                pattern.append(row);
            }
        } else {
            while (inputs[index] instanceof String) {
                String row = (String) inputs[index++];
                ++height;
                width = row.length();
                pattern.append(row);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<>();
        for (; index < inputs.length; index += 2) {
            keys.put((Character) inputs[index], toStack(inputs[index + 1]));
        }
        ItemStack[] ingredients = new ItemStack[width * height];
        for (int i = 0; i < ingredients.length; ++i) {
            ItemStack stack = keys.get(pattern.charAt(i));
            ingredients[i] = stack == null ? null : stack.copy();
        }
        ShapedRecipe recipe = new ShapedRecipe(width, height, ingredients, result);
        this.register(recipe);
        return recipe;
    }

    /** Adds a shapeless recipe from its ingredients (items, blocks or stacks). */
    public void execute(ItemStack result, Object[] inputs) {
        List<ItemStack> ingredients = new ArrayList<>();
        for (Object input : inputs) {
            ingredients.add(toStack(input));
        }
        this.register(new CandidateMatcher(result, ingredients));
    }

    /** An ingredient as a stack: any damage value for an item or block given bare. */
    private static ItemStack toStack(Object input) {
        if (input instanceof ItemStack) {
            return ((ItemStack) input).copy();
        }
        if (input instanceof BlockBase) {
            return new ItemStack((BlockBase) input, 1, 32767);
        }
        if (input instanceof Block) {
            return new ItemStack((Block) input, 1, 32767);
        }
        throw new IllegalArgumentException("Invalid recipe ingredient: " + input);
    }

    /** The result of the first recipe the grid matches; null when none does. */
    public ItemStack createTarget(ChestInventory grid, World world) {
        for (Recipe recipe : this.recipes) {
            if (recipe.matches(grid, world)) {
                return recipe.assemble(grid);
            }
        }
        return null;
    }

    /** What stays in the grid after crafting: by the matching recipe, else the grid's stacks as they are. */
    public ItemStack[] createTargets(ChestInventory grid, World world) {
        for (Recipe recipe : this.recipes) {
            if (recipe.matches(grid, world)) {
                return recipe.getRemainingItems(grid);
            }
        }
        ItemStack[] stacks = new ItemStack[grid.getSize()];
        for (int i = 0; i < stacks.length; ++i) {
            stacks[i] = grid.getItem(i);
        }
        return stacks;
    }
}
