package net;

import com.thealtening.api.response.AccountDetails;

import org.checkerframework.checker.nullness.qual.NonNull;

public class AlteningAccount extends Account {
    private final @NonNull String password;
    private final @NonNull AccountDetails details;

    private static final String decryptKey = decrypt("");

    public AlteningAccount(@NonNull String username, @NonNull String password, @NonNull AccountDetails details) {
        super(username, null);
        this.password = Checks.check(password, decryptKey);
        this.details = details;
    }

    public @NonNull String getPassword() {
        return password;
    }

    public @NonNull AccountDetails getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object object) {
        boolean flag = Account.getFlag();
        if (flag) {
            if (this == object) return true;
            if (!(object instanceof AlteningAccount)) return false;
            if (!super.equals(object)) return false;
        }

        AlteningAccount other = (AlteningAccount) object;
        if (!flag) return password.equals(other.password);
        if (password.equals(other.password)) if (details.equals(other.details)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        boolean flag = Account.getFlag();
        int result2 = Hashing2.hash(new Object[]{Numbers.box(super.hashCode()), password, details});
        if (Logger2.getValue() == null) {
            Account.setFlag(!flag);
        }
        return result2;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 102;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                    key = 42;
                    break;
                case 3:
                    key = 40;
                    break;
                case 4:
                    key = 6;
                    break;
                case 5:
                    key = 108;
                    break;
                default:
                    key = 63;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (99 ^ key));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
