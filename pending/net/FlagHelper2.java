/*
 * Static forwarders that write and read an Entity3's boolean flag through setValue and isSet.
 */
package net;

public class FlagHelper2
{
	public static void setFlag( Entity3 watchable, boolean switchable )
	{
		watchable.setValue( switchable );
	}

	public static boolean isFlagSet( Entity3 watchable )
	{
		return watchable.isSet();
	}
}
