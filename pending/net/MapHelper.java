package net;

import java.util.Map;

public class MapHelper
{
	public static void apply(Map map)
	{
		RendererRegistrar.registerRenderers(map);
	}
}
