package net;

import com.google.common.base.Predicate;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import org.apache.logging.log4j.Logger;

/**
 * Resolves player names to UUID strings.
 */
public final class ProfileNameResolver {

    private static final Logger LOGGER;

    public static final File ASSETS_DIR;
    public static final File RESOURCES_DIR;
    public static final File OPTIONS_FILE;
    public static final File PRIMARY_DIR;

    static {
        // Decode the encoded file paths
        String[] strings = new String[4];
        int count = decodeChunks(strings, 0, "", '\u0012', 36);
        decodeChunks(strings, count, "", '\u000e', 2);
        LOGGER = LoggerProvider.getLogger();
        ASSETS_DIR = new File(strings[3]);
        RESOURCES_DIR = new File(strings[0]);
        OPTIONS_FILE = new File(strings[1]);
        PRIMARY_DIR = new File(strings[2]);
    }

    private ProfileNameResolver() {}

    // Each chunk after the first is preceded by a char holding its length
    private static int decodeChunks(String[] out, int count, String blob, int firstLength, int key) {
        int length = blob.length();
        int chunkLength = firstLength;
        int position = -1;
        while (true) {
            position++;
            out[count++] = decodeChunk(blob.substring(position, position + chunkLength), key);
            position += chunkLength;
            if (position >= length) {
                return count;
            }
            chunkLength = blob.charAt(position);
        }
    }

    private static String decodeChunk(String chunk, int key) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 7;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 29;
                    break;
                case 3:
                    mask = 111;
                    break;
                case 4:
                    mask = 40;
                    break;
                case 5:
                    mask = 110;
                    break;
                default:
                    mask = 42;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static void lookupNames(GameServer minecraftClient, Collection<String> names, ProfileLookupCallback callback) {
        // Filter empty/null names and convert to String array for API
        String[] validNames = (String[]) IteratorUtils.toArray(
                IteratorUtils.filter(CollectionUtils2.iterator(names),
                        (Predicate<String>) name -> !StringChecks.isNullOrEmpty(name)), String.class);

        if (GameApi.isFullscreen(minecraftClient)) {
            // Look the names up through the profile repository
            ProfileLookup.findProfiles(
                    GameApi.getProfileRepository(minecraftClient),
                    validNames,
                    Agent.MINECRAFT,
                    callback);
        } else {
            // Otherwise derive the UUIDs locally
            for (String validName : validNames) {
                GameProfile profile = new GameProfile(null, validName);
                UUID uuid = MovementChecker.getUuid(profile);
                ProfileCallbacks.onLookupSucceeded(callback, new GameProfile(uuid, validName));
            }
        }
    }

    public static String resolveUuid(String playerName) {
        if (!StringChecks.isNullOrEmpty(playerName) && StringUtils2.length(playerName) <= 16) {
            GameServer minecraftClient = GameApi.getMinecraft();
            GameProfile cachedProfile = ProfileRepositoryHelper.getProfileByName(GameApi.getServerData(minecraftClient), playerName);
            if (cachedProfile != null && GameProfileHelper.getProfileId(cachedProfile) != null) {
                return GameProfileHelper.getProfileId(cachedProfile).toString();
            } else if (!GameApi.isRunning(minecraftClient) && GameApi.isFullscreen(minecraftClient)) {
                // The callback fills 'profiles' during the lookup
                final ArrayList<GameProfile> profiles = ListFactory.newArrayList();
                ProfileListCallback callback = new ProfileListCallback(minecraftClient, profiles);
                lookupNames(minecraftClient, ListFactory.of(new String[]{playerName}), callback);

                return !ListUtil2.isEmpty(profiles) && GameProfileHelper.getProfileId((GameProfile) ListUtil2.get(profiles, 0)) != null
                        ? GameProfileHelper.getProfileId((GameProfile) ListUtil2.get(profiles, 0)).toString()
                        : "";
            } else {
                // Derive the UUID locally from the name
                GameProfile profile = new GameProfile(null, playerName);
                return MovementChecker.getUuid(profile).toString();
            }
        } else {
            return playerName;
        }
    }

    static Logger getLogger() {
        return LOGGER;
    }
}
