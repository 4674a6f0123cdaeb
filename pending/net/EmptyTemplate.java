package net;

final class EmptyTemplate extends Logger2
{
    @Override
    public void define() {
    }
}
