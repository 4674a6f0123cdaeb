/*
 * Shaped 3x3 recipe of eight paper around one filled map, whose result is a copy of that map
 * marked with a boolean tag. The static initializer builds the tag key once when the class loads.
 * matches first defers to the shaped-grid check, then accepts only when the first filled map found
 * has map data with a scale below 4. assemble finds that same first filled map, copies it as a
 * single item, and sets the key to true on its tag compound, creating the compound if it is
 * absent.
 */
package net;

public class EnchantedBookRecipe extends ShapedRecipe
{
	/**
	 * Tag key written by assemble; set once by the static initializer and interned.
	 */
	private static final String str;

	static
	{
		// Decodes the tag key once at class load
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int seed = 39;
		int state;
		if (length <= 1)
		{
			state = 0;
		}
		else
		{
			state = 1;
		}
		while (true)
		{
			if (state == 0)
			{
				int currentSeed = seed;
				char[] source = buffer;
				int position = index;
				while (true)
				{
					char[] target = source;
					int targetIndex = position;
					int seedValue = currentSeed;
					char ch = source[position];
					int mask;
					switch (index % 7)
					{
						case 0:
							mask = 83;
							break;
						case 1:
							mask = 100;
							break;
						case 2:
							mask = 109;
							break;
						case 3:
							mask = 123;
							break;
						case 4:
							mask = 106;
							break;
						case 5:
							mask = 119;
							break;
						default:
							mask = 54;
							break;
					}
					target[targetIndex] = (char) (ch ^ (seedValue ^ mask));
					index++;
					if (seed != 0)
					{
						break;
					}
					currentSeed = seed;
					source = buffer;
					position = seed;
				}
				state = 1;
				continue;
			}
			int remaining = limit;
			char[] bufferCopy = buffer;
			int seedCopy = seed;
			limit = remaining;
			if (remaining <= index)
			{
				// Once index reaches limit, the loop has processed every char of the buffer, and
				// the buffer becomes the key.
				String decoded = new String(buffer).intern();
				int limitCopy = limit;
				str = decoded;
				break;
			}
			state = 0;
		}
	}
	
	public EnchantedBookRecipe()
	{
		// The filled map sits in the centre slot with damage 32767; the declared output is a plain
		// map, but assemble builds the actual result from the input map.
		super(3,3,new ItemStack[] { new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper),new ItemStack(Items.paper), new ItemStack(Items.filledMap, 0, 32767), new ItemStack(Items.paper),new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper) }, new ItemStack(Items.map, 0, 0));
		
	}
	
	@Override
	public boolean matches(ChestInventory inventory, World world)
	{
		if(!super.matches(inventory, world))
		{
			return false;
		}
		else
		{
			ItemStack mapStack = null;
	
			// Stops at the first filled map, so when several are present only the first slot's map
			// is checked.
			for(int slot = 0; slot < RecipeGrid.getSizeInventory(inventory) && mapStack == null; ++slot)
			{
				ItemStack stack = RecipeGrid.getStackInSlot(inventory, slot);
	
				if(stack != null && ItemStackUtil.getItem(stack) == Items.filledMap)
				{
					mapStack = stack;
				}
			}
	
			if(mapStack == null)
			{
				return false;
			}
			else
			{
				MapData data = MapDataUtil.getMapData(Items.filledMap, mapStack, world);
	
				// Scales 0 to 3 pass; a map already at scale 4 or more is rejected.
				if(data != null && data.scale < 4)
				{
					return true;
				}
	
				return false;
			}
		}
	}
	
	@Override
	public ItemStack assemble(ChestInventory inventory)
	{
		ItemStack mapStack = null;
	
		for(int slot = 0; slot < RecipeGrid.getSizeInventory(inventory) && mapStack == null; ++slot)
		{
			ItemStack stack = RecipeGrid.getStackInSlot(inventory, slot);
	
			if(stack != null && ItemStackUtil.getItem(stack) == Items.filledMap)
			{
				mapStack = stack;
			}
		}
	
		ItemStack result = ItemStackUtil.copy(mapStack);
		// The copy keeps the source map's tag and data but is forced to a single item.
		result.stackSize = 1;
	
		if(ItemStackUtil.getTagCompound(result) == null)
		{
			ItemStackUtil.setTagCompound(result, new NbtCompound());
		}
	
		NbtUtil2.setBoolean(ItemStackUtil.getTagCompound(result), EnchantedBookRecipe.str, true);
		return result;
	}
}
