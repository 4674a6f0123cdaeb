/*
 * Defines a plant-material block in the building-blocks tab with the plant map colour.
 */
package net;

public class PlantBlock2 extends Block
{
	public PlantBlock2()
	{
		super(BlockMaterial.plantMaterial);
        setCreativeTab(CreativeTabs.buildingBlocks);
	}

	@Override
	public Item getMapColor(BlockState2 state)
	{
		return Item.plantColor;
	}
}
