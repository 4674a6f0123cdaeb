/*
 * Supplies a fixed texture for EntityExplosive on top of AbstractFishingHookRenderer. The
 * constructor passes manager, state and offset straight to that base class. getTexture returns the
 * same static ResourceId, built in the class initializer, for every entity. No drawing code is in
 * this class, so how the entity is rendered comes from the base class.
 */
package net;

public class TextRenderer3 extends AbstractFishingHookRenderer<EntityExplosive>
{
    private static final ResourceId texture;

    // Decodes the obfuscated resource path
    static
    {
        char[] chars = "".toCharArray();
        int index = 0;
        do
        {
            int mask;
            switch ( index % 7 )
            {
                case 0:
                    mask = 63;
                    break;
                case 1:
                    mask = 67;
                    break;
                case 2:
                    mask = 54;
                    break;
                case 3:
                    mask = 106;
                    break;
                case 4:
                    mask = 30;
                    break;
                case 5:
                    mask = 13;
                    break;
                default:
                    mask = 97;
                    break;
            }
            chars[index] = (char) ( chars[index] ^ ( 54 ^ mask ) );
            index++;
        }
        while ( index < chars.length );
        texture = new ResourceId( new String( chars ).intern() );
    }

    /**
     * state and offset are not stored here; their use is up to the base constructor.
     */
    public TextRenderer3(RenderManager manager, EntityState state, float offset) {
        super(manager, state, offset);
    }

    @Override
    protected ResourceId getTexture( EntityExplosive entity )
    {
        return texture;
    }
}
