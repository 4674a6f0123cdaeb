package net;

import java.util.List;

class TeamMembersHandler implements PacketHandler
{
	final ExtendedCriteria owner;
	private static final String logPrefix;

	TeamMembersHandler(ExtendedCriteria criteria)
	{
		owner = criteria;
	}

	@Override
	public void run(Packet3 packet) throws Exception
	{
		int state;
		state = Environment.getState();

		List entries = (List) ActionHelper.getField(packet, ListKey.entries, 0);
		int colorCode = IntegerUtils.unboxInt((Integer)ActionHelper.getField(packet, DataKey.INTEGER, 0));

		Player2 player = (Player2) TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), Player2.class);

		if (state != 0)
		{
			if (ConfigWriter2.check(player, colorCode))
			{
				// the list is handed over and not cleared on this path
				StaticConfig.dispatch((TeamProvider)RegistryFacade.fetch(owner.owner, TeamProvider.class), colorCode, entries, ActionHelper.getContext(packet));
				return;
			}

			LogUtil.warn(PathUtil2.getLogger(EnvState.getRegistryA()), StringUtil.appendInt(StringUtil.appendString(new StringBuilder(), logPrefix), colorCode).toString());
		}

		ListUtil.clear(entries);
	}
	
	static {
		String encoded = "".intern();
		String decoded = null;
		
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for(int i = 0; length > i; i++) {
			char mask;
			switch (i % 7) {
			case 0:
				mask = 'g';
				break;
			case 1:
				mask = 'm';
				break;
			case 2:
				mask = 'v';
				break;
			case 3:
				mask = 'D';
				break;
			case 4:
				mask = '\u000f';
				break;
			case 5:
				mask = '"';
				break;
			default:
				mask = '\u0007';
			}
			char current = chars[i];
			char key = 'A';
			chars[i] = (char) (current ^ (key ^ mask));
		}
		decoded = new String(chars).intern();
		logPrefix = decoded;
	}
}
