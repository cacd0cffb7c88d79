// Stand-in for Bukkit's FileConfiguration: a YAML map read from a file and written back.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        if(file.exists()) {
            try(Reader in = new FileReader(file)) {
                Map<String, Object> read = new Yaml().load(in);
                if(read != null) {
                    values.putAll(read);
                }
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * The path is one flat key; Bukkit reads a dotted path through nested sections.
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void save(File file) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try(Writer out = new FileWriter(file)) {
            new Yaml(options).dump(values, out);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
