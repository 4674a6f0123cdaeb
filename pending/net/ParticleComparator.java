/*
 * Orders pairs by a stat read for the sorter's column, breaking ties, and cases with no table
 * entry, by the item id of each pair's first value.
 */
package net;

import java.util.Comparator;

class ParticleComparator implements Comparator<ProtocolException3> {

	final StatsScreen context;
	final StatsSorter sorter;
	
	ParticleComparator(StatsSorter sorter, StatsScreen context) {
		this.sorter = sorter;
		this.context = context;
	}

	@Override
	public int compare(ProtocolException3 o1, ProtocolException3 o2) {
		int aint = ItemUtil.getId(PairAccessor.getFirstValue(o1));
		int aint1 = ItemUtil.getId(PairAccessor.getFirstValue(o2));
		BaseRegistryEntry particle1 = null;
        BaseRegistryEntry particle2 = null;	
        // Columns 0, 1 and 2 pick the primary, secondary and tertiary table, indexed directly by
        // item id; any other column leaves both null and falls through to id order.
        if (this.sorter.column == 2) {
			particle1 = ParticleTypes.tertiaryEntries[aint];
			particle2 = ParticleTypes.tertiaryEntries[aint1];
		}else if (this.sorter.column == 0) {
			particle1 = ParticleTypes.primaryEntries[aint];
			particle2 = ParticleTypes.primaryEntries[aint1];
		} else if (this.sorter.column == 1) {
			particle1 = ParticleTypes.secondaryEntries[aint];
			particle2 = ParticleTypes.secondaryEntries[aint1];
		}
		
        // A pair with no entry sorts after one that has it.
        if (particle1 != null || particle2 != null) {
            if (particle1 == null){
                return 1;
            }

            if (particle2 == null){
                return -1;
            }
            int i = StatReader.read(StatsScreen.statsOf(this.sorter.owner), particle1);
            int j = StatReader.read(StatsScreen.statsOf(this.sorter.owner), particle2);

            if (i != j) {
                // direction flips the order: values 5 and 3 with direction -1 give -2, so the
                // larger value comes first.
                return (i - j) * this.sorter.direction;
            }
        }

        return aint - aint1;
    }
}
