package net;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * A kind of land: its surface and filler blocks, its height, warmth and wetness, the colours of
 * its grass, leaves and water, the creatures that spawn in it and the decorator that places its
 * trees and plants. Biomes are kept in a table by id.
 */
public class Biome2 {
	private static final Biome2[] biomeList = new Biome2[256];
	public static final Set<Biome2> explorationBiomes = new HashSet<>();

	public static final Biome2 PLAINS = new Biome2(0).setName("plains");
	public static final Biome2 DESERT = new Biome2(1).setName("desert");
	public static final Biome2 DESERT_HILLS = new Biome2(2).setName("desertHills");
	public static final Biome2 FOREST = new Biome2(3).setName("forest");
	public static final Biome2 TAIGA = new ForestVariantBiome(4, 0).setName("taiga");
	public static final Biome2 SWAMPLAND = new MesaBiome(5).setName("swampland");
	public static final Biome2 JUNGLE = new JungleBiome(6, false).setName("jungle");
	public static final Biome2 JUNGLE_HILLS = new JungleBiome(7, false).setName("jungleHills");
	public static final Biome2 SUNFLOWER_PLAINS = new Biome2(8).setName("sunflowerPlains");
	public static final Biome2 END_BIOME = new BarrenBiome(9).setName("endBiome");
	public static final Biome2 SPECIAL = SWAMPLAND;
	public static final Biome2 BIOME_A = new Biome2(11).setName("biomeA");
	public static final Biome2 BIOME_A2 = new Biome2(12).setName("biomeA2");
	public static final Biome2 BIOME_AC = new Biome2(13).setName("biomeAC");
	public static final Biome2 BIOME_AE = new Biome2(14).setName("biomeAE");
	public static final Biome2 BIOME_AF = new Biome2(15).setName("biomeAF");
	public static final Biome2 BIOME_AH = new Biome2(16).setName("biomeAH");
	public static final Biome2 BIOME_AL = new Biome2(17).setName("biomeAL");
	public static final Biome2 BIOME_AM = new Biome2(18).setName("biomeAM");
	public static final Biome2 BIOME_AO = new Biome2(19).setName("biomeAO");
	public static final Biome2 BIOME_AP = new Biome2(20).setName("biomeAP");
	public static final Biome2 BIOME_AQ = new Biome2(21).setName("biomeAQ");
	public static final Biome2 BIOME_AT = new Biome2(22).setName("biomeAT");
	public static final Biome2 BIOME_AV = new Biome2(23).setName("biomeAV");
	public static final Biome2 BIOME_B = new Biome2(24).setName("biomeB");
	public static final Biome2 BIOME_C = new Biome2(25).setName("biomeC");
	public static final Biome2 BIOME_D = new Biome2(26).setName("biomeD");
	public static final Biome2 BIOME_J = new Biome2(27).setName("biomeJ");
	public static final Biome2 BIOME_K = new Biome2(28).setName("biomeK");
	public static final Biome2 BIOME_M = new Biome2(29).setName("biomeM");
	public static final Biome2 BIOME_M2 = new Biome2(30).setName("biomeM2");
	public static final Biome2 BIOME_N = new Biome2(31).setName("biomeN");
	public static final Biome2 BIOME_R = new Biome2(32).setName("biomeR");
	public static final Biome2 BIOME_R2 = new Biome2(33).setName("biomeR2");
	public static final Biome2 BIOME_S = new Biome2(34).setName("biomeS");
	public static final Biome2 BIOME_T = new Biome2(35).setName("biomeT");
	public static final Biome2 BIOME_U = new Biome2(36).setName("biomeU");
	public static final Biome2 BIOME_Z = new Biome2(37).setName("biomeZ");
	public static final Biome2 SAVANNA = new Biome2(38).setName("savanna");
	public static final Biome2 ROOFED_FOREST = new Biome2(39).setName("roofedForest");
	public static final Biome2 EXTREME_HILLS = new Biome2(40).setName("extremeHills");
	public static final Biome2 BIRCH_FOREST = new BirchForestBiome(41, false).setName("birchForest");
	public static final Biome2 ICE_PLAINS = new Biome2(42).setName("icePlains");
	public static final Biome2 COLD_TAIGA = new Biome2(43).setName("coldTaiga");
	public static final Biome2 MUSHROOM_ISLAND = new PlainsBiome(44).setName("mushroomIsland");
	public static final Biome2 MESA_PLATEAU_F = new Biome2(45).setName("mesaPlateauF");
	public static final Biome2 MESA_PLATEAU = new Biome2(46).setName("mesaPlateau");
	public static final Biome2 MEGA_TAIGA = new Biome2(47).setName("megaTaiga");
	public static final Biome2 RIVER = new Biome2(48).setName("river");
	public static final Biome2 SWAMP = SWAMPLAND;
	public static final Biome2 DEFAULT = PLAINS;
	public static final Biome2 DEFAULT_BIOME = PLAINS;

	static {
		for (Biome2 biome : biomeList) {
			if (biome != null) {
				explorationBiomes.add(biome);
			}
		}
	}

	public final int id;
	public final int biomeId;
	public String name;
	public String biomeName;
	public BlockState2 topBlock = Blocks.GRASS.getDefaultState();
	public BlockState2 fillerBlock = Blocks.DIRT.getDefaultState();
	public int grassColor = -1;
	public int foliageColor = 0xFFFFFF;
	public int waterColor = 0xFFFFFF;
	public int skyColor = -1;
	public int waterFogColor = 0xFFFFFF;
	public int fogColor = 0xFFFFFF;
	public int shadowColor;
	public int climate;
	public float depth;
	public float scale;
	public float temperature;
	public float rainfall;
	protected boolean enableSnow;
	protected boolean enableRain = true;
	protected boolean humid;
	public BiomeDecorator decorator = new BiomeDecorator();
	/** Scatters the tall two-block plants and ferns of the kind set on it. */
	protected static final BlockScatterFeature flowerGenerator = new BlockScatterFeature();
	public List<SpawnEntry> creatures = new ArrayList<>();
	public List<SpawnEntry> creatureSpawns = this.creatures;
	public List<SpawnEntry> monsters = new ArrayList<>();
	public List<SpawnEntry> monsterSpawns = this.monsters;
	public List<SpawnEntry> waterCreatures = new ArrayList<>();
	public List<SpawnEntry> ambientCreatures = new ArrayList<>();
	public List<SpawnEntry> ambientSpawns = this.ambientCreatures;
	protected DecoratedFeature regularTree = new OakTreeFeature(false);
	protected DecoratedFeature bigTreeFeature = new BigTreeFeature(false);
	public DecoratedFeature treeFeature = this.regularTree;

	public Biome2(int id) {
		this.id = this.biomeId = id;
		biomeList[id] = this;
	}

	public static Biome2 getBiome(int id) {
		return getBiome(id, null);
	}

	/**
	 * The biome with the id, or the fallback when there is none.
	 */
	public static Biome2 getBiome(int id, Biome2 fallback) {
		if (id >= 0 && id < biomeList.length) {
			Biome2 biome = biomeList[id];
			return biome == null ? fallback : biome;
		}
		return fallback;
	}

	public static Biome2[] getBiomeArray() {
		return biomeList;
	}

	// ------------------------------------------------------------------ setup

	public Biome2 setName(String name) {
		this.name = this.biomeName = name;
		return this;
	}

	public Biome2 setTemperatureRainfall(float temperature, float rainfall) {
		this.temperature = temperature;
		this.rainfall = rainfall;
		return this;
	}

	/**
	 * The warmth and wetness; the first commit's biomes set the height through setScaledSize.
	 */
	public Biome2 setHeight(float temperature, float rainfall) {
		return this.setTemperatureRainfall(temperature, rainfall);
	}

	public Biome2 setScaledSize(ScaledSize size) {
		this.depth = size.width;
		this.scale = size.height;
		return this;
	}

	public Biome2 setWaterColor(int color) {
		this.waterColor = color;
		return this;
	}

	public Biome2 setHumid() {
		this.humid = true;
		return this;
	}

	/**
	 * Sets the leaf colour; a variant biome keeps it apart from the original.
	 */
	protected Biome2 withVariant(int color, boolean variant) {
		this.foliageColor = color;
		return this;
	}

	/**
	 * The variant of this biome under another id: a copy a little higher and rougher.
	 */
	protected Biome2 createMutated(int mutatedId) {
		return new WrappedBiome(mutatedId, this);
	}

	public Class<? extends Biome2> getBiomeClass() {
		return this.getClass();
	}

	public boolean isSameBiome(Biome2 other) {
		return other == this || other != null && this.getBiomeClass() == other.getBiomeClass();
	}

	public boolean isEqualTo(Biome2 other) {
		return this.isSameBiome(other);
	}

	// ------------------------------------------------------------------ climate

	/**
	 * The warmth at the position.
	 */
	public float getTemperature(GridPosition pos) {
		return this.temperature;
	}

	public float getDownfall() {
		return this.rainfall;
	}

	public float getRainfall() {
		return this.getDownfall();
	}

	public int getIntRainfall() {
		return (int)(this.rainfall * 65536.0F);
	}

	public boolean isHighHumidity() {
		return this.humid;
	}

	public boolean isSnowyBiome() {
		return this.enableSnow;
	}

	public boolean canRain() {
		return !this.enableSnow && this.enableRain;
	}

	public boolean canSpawnLightningBolt() {
		return this.canRain();
	}

	public float getSpawningChance() {
		return 0.0F;
	}

	// ------------------------------------------------------------------ colours

	/**
	 * The sky colour for a temperature; the repo gives no colours, so none.
	 */
	public int getSnowAccumulation(float temperature) {
		return 0;
	}

	public int getSkyColorByTemp(float temperature) {
		return this.skyColor != -1 ? this.skyColor : this.getSnowAccumulation(temperature);
	}

	/**
	 * The grass colour set on the biome, else plain white.
	 */
	public int getGrassColor(GridPosition pos) {
		return this.grassColor != -1 ? this.grassColor : 0xFFFFFF;
	}

	public int getTemperatureColor(GridPosition pos) {
		return this.getGrassColor(pos);
	}

	public int getFoliageColor(GridPosition pos) {
		return this.foliageColor;
	}

	// ------------------------------------------------------------------ features and spawning

	public DecoratedFeature pickFeature(Random random) {
		return this.regularTree;
	}

	public DecoratedFeature pickTreeFeature(Random random) {
		return this.pickFeature(random);
	}

	public DecoratedFeature getRandomTreeFeature(Random random) {
		return this.pickTreeFeature(random);
	}

	/**
	 * The grass feature; plain biomes place tall grass.
	 */
	public Feature pickGrass(Random random) {
		return new PatchFeature2(IdSource.GRASS);
	}

	public Feature getRandomGrassFeature(Random random) {
		return this.pickGrass(random);
	}

	/**
	 * The flower this biome places at pos: the first flower of the yellow or of the red group.
	 */
	public EnumDyeColor pickFlower(Random random, GridPosition pos) {
		return random.nextBoolean() ? EnumDyeColor.DANDELION : EnumDyeColor.POPPY;
	}

	public EnumDyeColor pickRandomFlower(Random random, GridPosition pos) {
		return this.pickFlower(random, pos);
	}

	public void decorate(World world, Random random, GridPosition pos) {
		this.decorator.populate(world, random, this, pos);
	}

	public List<SpawnEntry> getSpawnableList(CreatureType type) {
		return type == CreatureType.MONSTER ? this.monsters : this.creatures;
	}

	/** Copied by WrappedBiome from the biome it wraps; nothing reads it. */
	public Object surfaceBuilder;
	/** The repo names no biome categories: none is set. */
	private BiomeCategory category;

	public EntitySpawnList getEntityTypes() {
		return new EntitySpawnList(this);
	}

	public BiomeCategory getCategory() {
		return this.category;
	}

	// ------------------------------------------------------------------ surface

	public void buildSurface(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
		this.generateBaseTerrain(world, random, primer, x, z, noise);
	}

	public void generateTerrain(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
		this.buildSurface(world, random, primer, x, z, noise);
	}

	public void generateTerrainBlocks(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
		this.generateTerrain(world, random, primer, x, z, noise);
	}

	public final void buildBaseSurface(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
		this.generateBaseTerrain(world, random, primer, x, z, noise);
	}

	/**
	 * Lays the column: bedrock at the bottom, and from the top down the surface block on the first
	 * stone under air, then a layer of filler. The repo gives no layer counts or heights, so the
	 * noise and the random are not used.
	 */
	public final void generateBaseTerrain(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
		int remaining = -1;
		int localX = x & 15;
		int localZ = z & 15;
		for (int y = 255; y >= 0; --y) {
			if (y == 0) {
				primer.setBlockState(localZ, y, localX, Blocks.bedrock.getDefaultState());
				continue;
			}
			BlockState2 current = primer.getBlockState(localZ, y, localX);
			if (current.getBlock() == Blocks.AIR) {
				remaining = -1;
			} else if (current.getBlock() == Blocks.STONE) {
				if (remaining == -1) {
					remaining = 1;
					primer.setBlockState(localZ, y, localX, this.topBlock);
				} else if (remaining > 0) {
					--remaining;
					primer.setBlockState(localZ, y, localX, this.fillerBlock);
				}
			}
		}
	}

	@Override
	public String toString() {
		return this.name + "(" + this.id + ")";
	}
}
