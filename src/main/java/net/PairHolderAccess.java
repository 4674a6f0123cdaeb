package net;

/** Marks the package constructor of PairHolder; it carries nothing and is passed as null. */
final class PairHolderAccess
{
    private PairHolderAccess()
    {
    }
}
