/*
 * Hands a file, two ints and a dynamic texture straight to TextureSaver.save.
 */
package net;

import java.io.File;

public class FileSaver {
    public static void writeToFile(File file, int n, int n2, DynamicTexture dynamicTexture) {
        TextureSaver.save(file, n, n2, dynamicTexture);
    }
}
