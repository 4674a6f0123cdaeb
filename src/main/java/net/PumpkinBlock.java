/*
 * Only gives DirectionProperty the pumpkin material, adding no behaviour.
 */
package net;

/**
 * A pumpkin.
 */
public class PumpkinBlock extends DirectionProperty {
	public PumpkinBlock() {
		super(BlockMaterial.pumpkinMaterial);
	}
}
