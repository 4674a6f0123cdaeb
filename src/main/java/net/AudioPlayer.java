package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * The main menu's animated background: a fragment shader read from the class path, drawn over a
 * quad that covers the screen. Each frame it is told the size of the screen, where the mouse is
 * and how many seconds the menu has been open.
 */
public class AudioPlayer {
    private static final String VERTEX_SOURCE = "#version 120\nvoid main() {\n    gl_Position = gl_Vertex;\n}\n";
    private final int program;
    private final int timeUniform;
    private final int mouseUniform;
    private final int resolutionUniform;

    public AudioPlayer(String fragmentPath) throws IOException {
        int vertex = compile(GL20.GL_VERTEX_SHADER, VERTEX_SOURCE);
        int fragment = compile(GL20.GL_FRAGMENT_SHADER, read(fragmentPath));
        this.program = GL20.glCreateProgram();
        GL20.glAttachShader(this.program, vertex);
        GL20.glAttachShader(this.program, fragment);
        GL20.glLinkProgram(this.program);
        if (GL20.glGetProgrami(this.program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
            throw new IOException("Shader link failed: " + GL20.glGetProgramInfoLog(this.program, 4096));
        }
        GL20.glDeleteShader(vertex);
        GL20.glDeleteShader(fragment);
        this.timeUniform = GL20.glGetUniformLocation(this.program, "time");
        this.mouseUniform = GL20.glGetUniformLocation(this.program, "mouse");
        this.resolutionUniform = GL20.glGetUniformLocation(this.program, "resolution");
    }

    private static String read(String path) throws IOException {
        InputStream in = AudioPlayer.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
        if (in == null) {
            throw new IOException("Missing shader " + path);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static int compile(int type, String source) throws IOException {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            throw new IOException("Shader compile failed: " + GL20.glGetShaderInfoLog(shader, 4096));
        }
        return shader;
    }

    /** Starts the program for a frame of the given pixel size, mouse place and time in seconds. */
    public void drawRect(int width, int height, float mouseX, float mouseY, float time) {
        GL20.glUseProgram(this.program);
        GL20.glUniform2f(this.resolutionUniform, width, height);
        GL20.glUniform2f(this.mouseUniform, mouseX / width, 1.0F - mouseY / height);
        GL20.glUniform1f(this.timeUniform, time);
    }
}
