package net;

import com.google.common.base.Predicate;

/**
 * Helper class related to filters (checking not null)
 */
final class NonNullFilterPredicate implements Predicate<LazyResolver> {
    /**
     * The delegated predicate
     */
    final Predicate delegate;

    /**
     * Construction method
     *
     * @param predicate The predicate to check later
     */
    NonNullFilterPredicate(Predicate predicate) {
        delegate = predicate;
    }

    @Override
    public boolean apply(LazyResolver reference) {
        return reference != null && this.delegate.apply(reference.getValue());
    }
}
