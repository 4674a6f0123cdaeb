/*
 * Orders entries of type ProtocolException3 by a looked-up value, for sorting. Each entry's first
 * value is turned into an integer id, and that id indexes one of three ParticleTypes tables chosen
 * by the settings' sort mode. Entries found in the table come first, ordered by their value under
 * the settings' sort key and scaled by the sort direction. Ties and missing entries fall back to
 * ascending id order.
 */
package net;

import java.util.Comparator;

class EntrySortComparator implements Comparator<ProtocolException3>
{
    final SortSettings settings;

    final SortContext context;

    EntrySortComparator(SortSettings settings, SortContext context)
    {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public int compare(ProtocolException3 par0Tuple1, ProtocolException3 par0Tuple2)
    {
        // The ids serve both as table indexes and as the final tie-breaker.
        int scoreA = IdLookup.getId(PairAccessor.getFirstValue(par0Tuple1));
        int scoreB = IdLookup.getId(PairAccessor.getFirstValue(par0Tuple2));
        
        SortEntry enchA = null;
        SortEntry enchB = null;
        
        // the sort mode selects which table the entries are looked up in
        if (settings.sortMode == 0)
        {
            enchA = ParticleTypes.primaryEntries[scoreA];
            enchB = ParticleTypes.primaryEntries[scoreB];
        }
        else if (settings.sortMode == 1)
        {
            enchA = ParticleTypes.secondaryEntries[scoreA];
            enchB = ParticleTypes.secondaryEntries[scoreB];
        }
        else if (settings.sortMode == 2)
        {
            enchA = ParticleTypes.tertiaryEntries[scoreA];
            enchB = ParticleTypes.tertiaryEntries[scoreB];
        }
        
        if (enchA != null || enchB != null)
        {
            // An entry missing from the table sorts after one that is present, whatever the
            // direction.
            if (enchA == null)
            {
                return 1;
            }

            if (enchB == null)
            {
                return -1;
            }

            int valueA = ValueLookup.getValue(SortContext.resolveKey(settings.sortKey), enchA);
            int valueB = ValueLookup.getValue(SortContext.resolveKey(settings.sortKey), enchB);

            if (valueA != valueB)
            {
                // The direction flips the order; for example, values 5 and 2 with direction -1
                // give (5 - 2) * -1 = -3, so the first entry sorts first and higher values lead.
                return (valueA - valueB) * settings.sortDirection;
            }
        }

        // This is reached on equal values or when both entries are missing; for example, ids 3 and
        // 7 give -4, so lower ids come first.
        return scoreA - scoreB;
    }
}
