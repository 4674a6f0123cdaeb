package net;

/**
 * ModelWolf's name for DataEntryAccessors: the three angles of a DataEntry.
 */
public class LnFloatAccessors extends DataEntryAccessors {
}
