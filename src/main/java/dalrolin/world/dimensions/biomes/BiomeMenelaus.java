/*
 * Builds one biome class shared by several named variants. The constructor starts from the base
 * defaults. It then adds the standard ores over a rock test that also accepts stone_m, two air
 * carvers, more default groups, berry clusters, special mushrooms, crawler hives, mushroom trees,
 * craters, mycel and dirt patches, and a spawn list that mixes mod and stock entities. The feature
 * and config objects are static: they are built once when the class initialises and reused by
 * every variant. Only the name check inside the constructor changes how often hives, trees and
 * craters appear.
 */
package dalrolin.world.dimensions.biomes;

import dalrolin.common.FPEntitys;
import dalrolin.common.block.plants.PlantBlocks;
import dalrolin.common.block.terrain.TerrainBlocks;
import dalrolin.world.gen.carver.LargeMenelausCavesWorldCaver;
import dalrolin.world.gen.feature.BigMushroomFeature;
import dalrolin.world.gen.feature.MenelausSpecialMushroomFeature;
import dalrolin.world.gen.feature.MycelFeature;
import dalrolin.world.gen.feature.MycelFeatureConfig;
import dalrolin.world.gen.feature.SmallCraterFeature;
import dalrolin.world.gen.feature.SpecialDirtFeature;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.ChanceRangeConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.IPlantable;

public class BiomeMenelaus extends BiomeBase
{

	public BiomeMenelaus(String name, Biome.Builder builder)
	{
		super(name, builder);

		// IS_STONE accepts natural stone and stone_m, so the standard ores can replace either
		// rock.
		this.vanillaOres(IS_STONE);
		
		// The custom carver runs in a chunk with probability 0.25. The stock carver added next
		// uses 0.02, which is far rarer.
		this.func_203609_a(GenerationStage.Carving.AIR, func_203606_a(MENELAUS_CAVES, new ProbabilityConfig(0.25F)));
		
		this.func_203609_a(GenerationStage.Carving.AIR, func_203606_a(WorldCarver.field_222711_c, new ProbabilityConfig(0.02F)));
		
		// These default groups come on top of the base set from BiomeBase and are added before the
		// custom decorations.
		DefaultBiomeFeatures.func_222282_l(this);
		DefaultBiomeFeatures.func_222348_W(this);
		DefaultBiomeFeatures.func_222334_S(this);
		DefaultBiomeFeatures.func_222292_ad(this);
		DefaultBiomeFeatures.func_222281_af(this);
		
		DefaultBiomeFeatures.func_222294_Q(this);
		
		// Two berry-cluster attempts per chunk, each using the cluster config built below with the
		// value 64.
		func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(MENDEL_BERRY_CONFIG).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(2))));	
		
		// Chance 0.1 per chunk, with heights drawn from 10 up to 69.
		func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, MUSHROOM.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215032_r.func_227446_a_(new ChanceRangeConfig(0.1F, 10, 0, 60))));

		
		
		// A ChanceConfig value n means one chance in n per chunk, so a larger value is rarer. By
		// default hives are 1 in 32, trees 1 in 18 and craters 1 in 5. "menelaus_sea" raises trees
		// to 1 in 3. "menelaus_forest" gives every chunk a tree attempt, lowers hives to 1 in 128
		// and craters to 1 in 15. Any other name keeps the defaults.
		int crawler = 32;
		int mushroom_trees = 18;
		int crater_chance = 5;
		if(name.equals("menelaus_sea"))
		{
			mushroom_trees = 3;
		}
		else if(name.equals("menelaus_forest"))
		{
			mushroom_trees = 1;
			crawler = 128;
			crater_chance = 15;
		}
		func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Feature.field_227248_z_.func_225566_b_(CRAWLER_HIVE_CONFIG).func_227228_a_(Placement.field_215023_i.func_227446_a_(new ChanceConfig(crawler))));	
		
		
		func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, MUSHROOM_TREE.func_225566_b_(MUSHROOM_TREE_CONFIG).func_227228_a_(Placement.field_215023_i.func_227446_a_(new ChanceConfig(mushroom_trees))));
		func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, CRATER.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215023_i.func_227446_a_(new ChanceConfig(crater_chance))));		
		
		
		// The mycel feature places huge_mycel through its own config. The dirt feature after it
		// places dirt_m with a chance value of 4.
		func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, MYCEL.func_225566_b_( new MycelFeatureConfig(TerrainBlocks.huge_mycel.func_176223_P())).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, MENELAUS_DIRT.func_225566_b_(new BlockStateFeatureConfig(TerrainBlocks.dirt_m.func_176223_P())).func_227228_a_(Placement.field_215025_k.func_227446_a_(new ChanceConfig(4))));
		
		
		// Creature weights total 12+10+10+12+8+5 = 57, so WOLBA and GEHUF each take about 21
		// percent of picks. GEHUF groups range from 4 to 8, and HEULER groups go up to 12.
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FPEntitys.WOLBA, 12, 4, 4));	
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200784_X, 10, 4, 4));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200795_i, 10, 4, 4));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FPEntitys.GEHUF, 12, 4, 8));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FPEntitys.HEULER, 8, 4, 12));
		func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FPEntitys.JAWAUL, 5, 2, 6));
		
		func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(EntityType.field_200791_e, 10, 8, 8));
		
        // Monster weights total 495. The three weight-100 entries together take about 61 percent,
        // and CRAWLER, at weight 80 with groups of 3 to 6, takes about 16 percent.
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(FPEntitys.CRAWLER, 80, 3, 6));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 19, 4, 4));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200727_aF, 1, 1, 1));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200763_C, 80, 4, 6));   
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 100, 4, 6));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 100, 4, 6));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200743_ai, 100, 4, 6));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 1, 8));
        func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200759_ay, 5, 1, 1));
        
	}
	
	/**
	 * Trunk and leaves come from mod blocks, and the foliage from a blob placer of radius 2. The
	 * constructor pairs this config with MUSHROOM_TREE in its tree entry.
	 */
	public static final TreeFeatureConfig MUSHROOM_TREE_CONFIG = (new TreeFeatureConfig.Builder(new SimpleBlockStateProvider(TerrainBlocks.log_mushroom.func_176223_P()), new SimpleBlockStateProvider(TerrainBlocks.leaves_mushroom.func_176223_P()), new BlobFoliagePlacer(2, 0))).func_225569_d_(4).func_227354_b_(2).func_227360_i_(3).func_227352_a_().setSapling((IPlantable)PlantBlocks.sapling_mushroom).func_225568_b_();
	/**
	 * Built with the TreeFeatureConfig deserializer, so it takes configs of that type, such as the
	 * one above.
	 */
	public static final BigMushroomFeature MUSHROOM_TREE = new BigMushroomFeature(TreeFeatureConfig::func_227338_a_);
	
	/**
	 * Feature instances are static and shared by every BiomeMenelaus. All variants therefore place
	 * the same objects and differ only in their placement chances.
	 */
	public static final SmallCraterFeature CRATER = new SmallCraterFeature();
	public static final MycelFeature MYCEL = new MycelFeature(MycelFeatureConfig::deserialize);	
	
	public static final SpecialDirtFeature MENELAUS_DIRT = new SpecialDirtFeature(BlockStateFeatureConfig::func_227271_a_);	
	public static final MenelausSpecialMushroomFeature MUSHROOM = new MenelausSpecialMushroomFeature();

	/**
	 * Both cluster configs place a single block state with a simple placer. Hives pass 32 to the
	 * builder, and berries pass 64.
	 */
	public static final BlockClusterFeatureConfig CRAWLER_HIVE_CONFIG = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(TerrainBlocks.crawler_hive.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(32).func_227322_d_();
	public static final BlockClusterFeatureConfig MENDEL_BERRY_CONFIG = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(PlantBlocks.mendel_berry.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_();
	
	public static final WorldCarver<ProbabilityConfig> MENELAUS_CAVES = new LargeMenelausCavesWorldCaver(256);
	/**
	 * Creates a new filler kind named "menelaus_stone" whose test is the natural-stone test or-ed
	 * with a check for stone_m. Because it is static, it is set before any constructor runs.
	 * vanillaOres depends on this, since a null value would fall back to plain stone.
	 */
	public static OreFeatureConfig.FillerBlockType IS_STONE = OreFeatureConfig.FillerBlockType.create("MENLAUS_STONE", "menelaus_stone", OreFeatureConfig.FillerBlockType.NATURAL_STONE.func_214738_b().or((s)->{return s.func_177230_c() == TerrainBlocks.stone_m;}));

	/**
	 * Every variant gets the same constant, since the value does not depend on the name.
	 */
	@Override
	public int func_225529_c_()
	{
		return 0xee6644;
	}
}
