package net;

public interface Handler2
{
	public void handle(PlayerEntity player);
	
	public NbtCompound createResponse(PlayerEntity player);
	
	public String[] getKeys();
}
