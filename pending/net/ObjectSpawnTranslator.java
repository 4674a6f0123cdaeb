/*
 * Adjusts an incoming object-spawn packet in place before it moves on, keyed by the entity type
 * byte. Some types and unknown kinds are flushed and dropped. Boats get a shifted byte and raised
 * Y, and shulker bullets are tracked locally instead of being spawned. Arrow and falling-block
 * data are rewritten, and a zero or negative data value moves the velocity shorts into a separate
 * packet 18. Spawns that reach the end are recorded by id and kind in the connection's
 * EntityTracker4.
 */
package net;

class ObjectSpawnTranslator implements ExceptionLoggingCallback // Переводчик для пакета объекта
{
	final Session session;
	private static final String logPrefix ="".intern();

	ObjectSpawnTranslator(Session session)
	{
		this.session = session;
	}

	@Override
	public void run(Packet3 packet) throws Exception
	{
		int id = IntegerUtils.unboxInt(ConnectionHelper2.getField(packet, PacketField.ENTITY_ID, 0));

		Logger2[] registry = PlayPacketRegistry.getRegistry();
		byte type = ByteUtil.unboxByte(ConnectionHelper2.getField(packet, PacketField.BYTE_FIELD, 0));

		EntityTracker4 entityRegistry = (EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getPayload(packet), EntityTracker4.class);
		EntityKind2 kind = HandleFactory.create(type,true);

		// With no registry the packet is left exactly as received and nothing is tracked.
		if(registry == null){return;}

		// Эти типы объектов не передаются
		if(type == 3 || type == 91 || type == 92 || type == 93)
		{
			// Same exit as for unknown kinds below: flush and stop before any field is read or the
			// tracker is touched.
			ConnectionHelper2.flushChannel(packet);
			return;
		}

		if (kind == null)
		{
			// The warning is logPrefix followed by the raw type number.
			LogUtil.warn(LogManager2.getLogger(Environment2.getLogSource()),logPrefix + type);
			ConnectionHelper2.flushChannel(packet);
			return;
		}

		// Получение местоположения
		int locX = IntegerUtils.unboxInt(ConnectionHelper2.getField(packet, PacketField.INT_FIELD, 0));
		int locY = IntegerUtils.unboxInt(ConnectionHelper2.getField(packet, PacketField.INT_FIELD, 1));
		int locZ = IntegerUtils.unboxInt(ConnectionHelper2.getField(packet, PacketField.INT_FIELD, 2));

		// Лодки
		if (EntityKindUtil.isType(kind, EntityKind2.BOAT))
		{
			// The byte cast wraps, so 0 becomes -64 and -100 becomes -164, stored as 92.
			byte new_byte = (byte)(ByteUtil.unboxByte(ConnectionHelper2.getField(packet, PacketField.BYTE_FIELD, 1)) - 64);
			ConnectionHelper2.setField(packet, PacketField.BYTE_FIELD, 1, ByteUtil.box(new_byte));

			// Y is raised by 10 in the packet's raw position units, and the new value is written
			// back to the packet.
			locY += 10;
			ConnectionHelper2.setField(packet, PacketField.INT_FIELD, 1, IntegerUtils.boxInt(locY));
		}
		// Снаряды шалкеров
		else if (EntityKindUtil.isType(kind, EntityKind2.SHULKER_BULLET))
		{
			ConnectionHelper2.flushChannel(packet);
			// The bullet is flushed from the stream but kept in the tracker, at a position scaled
			// by 1/32 (for example raw 320 becomes 10.0). It returns before the data, velocity and
			// kind-map steps.
			TrackedEntity entity = new TrackedEntity(id, ConnectionHelper2.getPayload(packet));
			TrackedEntityUtil.setLocation(entity, locX / 32.0, locY / 32.0, locZ / 32.0);
			SlotAccessor2.addEntry(entityRegistry, entity);
			return;
		}

		// Read only after the boat branch, and it decides both the arrow and falling-block
		// rewrites and the velocity handling at the end.
		int objectData = IntegerUtils.unboxInt(ConnectionHelper2.getField(packet, PacketField.INT_FIELD, 3));

		// Стрелы
		if (EntityKindUtil.isOrHasParent(kind, EntityKind2.ARROW) && objectData != 0)
		{
			// The pre-decrement also changes the local value, so data 1 becomes 0 and the check
			// below then takes the velocity branch.
			ConnectionHelper2.setField(packet, PacketField.INT_FIELD, 3, IntegerUtils.boxInt(--objectData));
		}

		// Падающие блоки
		if (EntityKindUtil.isType(kind, EntityKind2.FALLING_BLOCK))
		{
			// Low 12 bits are the block id and the next 4 bits the data, so 0x3001 gives id 1 and
			// data 3; the replaced position is packed back the same way, while the local
			// objectData keeps the old value.
			Position position = PositionUtil.replace(new Position(objectData & 4095, objectData >> 12 & 15));
			ConnectionHelper2.setField(packet, PacketField.INT_FIELD, 3, IntegerUtils.boxInt(BlockIdCodec.getId(position) | BlockIdCodec.getData(position) << 12));
		}

		if (objectData > 0)
		{
			// A positive data value drops the three velocity shorts from the spawn packet.
			ConnectionHelper2.removeField(packet, PacketField.SHORT_FIELD);
			ConnectionHelper2.removeField(packet, PacketField.SHORT_FIELD);
			ConnectionHelper2.removeField(packet, PacketField.SHORT_FIELD);
		}
		else
		{
			// Скорость отправляется отдельным пакетом
			short velX = ShortUtil.unboxShort(ConnectionHelper2.getField(packet, PacketField.SHORT_FIELD));
			short velY = ShortUtil.unboxShort(ConnectionHelper2.getField(packet, PacketField.SHORT_FIELD));
			short velZ = ShortUtil.unboxShort(ConnectionHelper2.getField(packet, PacketField.SHORT_FIELD));

			// Velocity is carried by a new packet 18 on the same payload, holding the entity id
			// and the three shorts in X, Y, Z order.
			Packet3 new_packet = new Packet3(18,null,ConnectionHelper2.getPayload(packet));

			ConnectionHelper2.setField(new_packet, PacketField.ENTITY_ID, IntegerUtils.boxInt(id));
			ConnectionHelper2.setField(new_packet, PacketField.SHORT_FIELD, ShortUtil.boxShort(velX));
			ConnectionHelper2.setField(new_packet, PacketField.SHORT_FIELD, ShortUtil.boxShort(velY));
			ConnectionHelper2.setField(new_packet, PacketField.SHORT_FIELD, ShortUtil.boxShort(velZ));
			ReflectionHelper.isRegistered(new_packet,AnimalTag.class);
		}

		// Reached by every spawn that did not return early, so the tracker learns this id's kind.
		MapHelper2.putValue(SlotAccessor2.getEntries(entityRegistry),IntegerUtils.boxInt(id),kind);
		SlotAccessor2.removeAt(entityRegistry, id);
	}
}
