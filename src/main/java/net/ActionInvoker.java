/*
 * Calls render on a Renderable with the supplied RenderContext.
 */
package net;

public class ActionInvoker
{
	public static void invoke(Renderable renderable, RenderContext renderContext)
	{
		renderable.render(renderContext);
	}
}
