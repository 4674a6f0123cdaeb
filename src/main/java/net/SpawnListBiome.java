/*
 * Defines a biome with a fixed four-entry spawn list and a chunk-seeded rule for placing fortress
 * starts. canSpawnAt decides whether a block column hosts a start, and createDecorator builds the
 * FortressStart for an accepted column.
 */
package net;

import java.util.List;

public class SpawnListBiome extends Biome
{
    /**
     * Filled once in the constructor; getSpawnList returns this same list instance each time.
     */
    private List<SpawnEntry> spawnList = ListFactory.newList();

    @Override
    public String getName() {
        return displayName;
    }

    public SpawnListBiome() {
        super();
        CollectionHelper.add(spawnList, new SpawnEntry(net.Blaze.class, 10, 2, 3));
        CollectionHelper.add(spawnList, new SpawnEntry(net.ZombiePigman.class, 5, 4, 4));
        CollectionHelper.add(spawnList, new SpawnEntry(net.Skeleton.class, 10, 4, 4));
        CollectionHelper.add(spawnList, new SpawnEntry(net.MagmaCube.class, 3, 4, 4));
    }

    public List<SpawnEntry> getSpawnList() {
        return this.spawnList;
    }

    @Override
    protected boolean canSpawnAt(int x, int z) {
        int chunkX = x >> 4;
        int chunkZ = z >> 4;
        // Reseeds the shared random from the chunk coordinates and world seed, so the answer
        // depends only on position and seed and repeats.
        RandomUtil.setSeed(random, chunkX ^ chunkZ << 4 ^ WorldFacade.getSeed(world));
        RandomUtil.advance(random);
        // True for about one chunk in three, and then only at one column with offsets 4 to 11 in
        // that chunk; e.g. chunk 2 with a draw of 5 accepts x 41.
        return RandomUtil.nextInt(random, 3) == 0 && x == (chunkX << 4) + 4 + RandomUtil.nextInt(random, 8) && z == (chunkZ << 4) + 4 + RandomUtil.nextInt(random, 8);
    }

    @Override
    protected Decorator createDecorator(int x, int z) {
        // Builds the start at the accepted column with the shared world and random.
        return new FortressStart(world, random, x, z);
    }

    private static final String displayName;

    static {
        char[] chars = "".toCharArray();
        int index = 0;

        // every character is XORed with 110 and a key picked by its position
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 26;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 101;
                    break;
                case 4:
                    key = 84;
                    break;
                case 5:
                    key = 105;
                    break;
                default:
                    key = 97;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (110 ^ key));
            index++;
        } while (index < chars.length);

        displayName = new String(chars).intern();
    }
}
