package net;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The saved servers of the multiplayer screen, kept in servers.json of the client's folder. */
public class DataArray {
    /** A saved server: the name shown and the address joined. */
    public static class Server {
        public String name;
        public String address;

        public Server(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final File file;
    private final List<Server> servers = new ArrayList<>();

    public DataArray(File dataDir) {
        this.file = new File(dataDir, "servers.json");
        this.load();
    }

    public void load() {
        this.servers.clear();
        if (!this.file.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(this.file.toPath(), StandardCharsets.UTF_8)) {
            this.servers.addAll(Arrays.asList(GSON.fromJson(reader, Server[].class)));
        } catch (IOException e) {
            LogManager.getLogger().error("Could not read the server list", e);
        }
    }

    public void save() {
        try (Writer writer = Files.newBufferedWriter(this.file.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(this.servers.toArray(new Server[0]), writer);
        } catch (IOException e) {
            LogManager.getLogger().error("Could not write the server list", e);
        }
    }

    public int size() {
        return this.servers.size();
    }

    public Server get(int index) {
        return this.servers.get(index);
    }

    public void add(Server server) {
        this.servers.add(server);
    }

    public void remove(int index) {
        this.servers.remove(index);
    }

    /** Swaps the servers at the two places. */
    public void swap(int first, int second) {
        Server server = this.servers.get(first);
        this.servers.set(first, this.servers.get(second));
        this.servers.set(second, server);
    }
}
