package net;

public interface Handler2
{
	/** The width and the gap of the category tabs the settings layout centres on; the repo gives neither. */
	float lineHeight = 0.0F;
	float lineSpacing = 0.0F;

	public void handle(PlayerEntity player);
	
	public NbtCompound createResponse(PlayerEntity player);
	
	public String[] getKeys();
}
