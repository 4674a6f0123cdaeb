/*
 * Holds a player's session: name, id string, access token, and a PropertyMap resolved once from a
 * string at construction. buildSessionString joins a class-wide prefix, set once in the static
 * initializer, with the token and id, and toGameProfile turns the id and name into an authlib
 * GameProfile.
 */
package net;

import com.mojang.authlib.properties.PropertyMap;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class SessionProfile
{
    private final String name;
    private final String uuid;
    private final String accessToken;
    private final PropertyMap properties;
    /**
     * Shared by every instance and assigned once, when the class is initialised, by the static
     * block below.
     */
    private static final String prefix;

    public SessionProfile(final String name, final String uuid, final String accessToken, final String propertiesString) {
        this.name = name;
        this.uuid = uuid;
        this.accessToken = accessToken;
        // Resolved eagerly, so the raw properties string is not kept and getProperties hands back
        // this same stored map on every call.
        this.properties = NameRegistryFacade.lookupByName(propertiesString);
    }

    public String buildSessionString() {
        // Pieces are appended as prefix, token, a literal, then id, so the access token is part of
        // the returned string.
        return new StringBuilder().append(SessionProfile.prefix).append(this.accessToken).append("").append(this.uuid).toString();
    }

    public String getId() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public String getToken() {
        return this.accessToken;
    }

    public GameProfile toGameProfile() {
        // An id that SessionToken.parseUuid rejects with IllegalArgumentException yields a profile
        // with a null UUID but the same name, so callers get a profile without an id instead of an
        // exception.
        try {
            final UUID parsedUuid = SessionToken.parseUuid(getId());
            return new GameProfile(parsedUuid, this.name);
        }
        catch (IllegalArgumentException e) {
            return new GameProfile((UUID)null, this.name);
        }
    }

    public PropertyMap getProperties() {
        return this.properties;
    }

    static {
        final char[] charArray = "".toCharArray();
        int i = 0;
        // XOR-decodes each character with a key cycling over seven values
        do {
            int key;
            // The key repeats every seven characters: index 7 uses the same key as index 0, and
            // index 9 the same as index 2.
            switch (i % 7) {
                case 0: {
                    key = '1';
                    break;
                }
                case 1: {
                    key = '|';
                    break;
                }
                case 2: {
                    key = 'B';
                    break;
                }
                case 3: {
                    key = 'E';
                    break;
                }
                case 4: {
                    key = 'd';
                    break;
                }
                case 5: {
                    key = 'z';
                    break;
                }
                default: {
                    key = 'S';
                    break;
                }
            }
            charArray[i] = (char)(charArray[i] ^ ('/' ^ key));
            ++i;
        } while (i < charArray.length);
        prefix = new String(charArray).intern();
    }
}
