package net;

/** Marks the package constructor of RectAccessor; it carries nothing and is passed as null. */
final class RectAccessToken
{
    private RectAccessToken()
    {
    }
}
