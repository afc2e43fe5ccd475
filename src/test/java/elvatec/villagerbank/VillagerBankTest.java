package elvatec.villagerbank;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.io.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

//  Plays the scripts in src/test/jobs: console lines; "start" and "stop" the host; "= text" and
//  "! text": printed or not since the last line; "edit file|old|new" and "cat folder" on the
//  plug-in's files; BANK stands for the bank on disk
class VillagerBankTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"sell", "editor", "commands", "bank"})
    void job(String script) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Server server = null;
        for (String line : Files.readAllLines(Path.of("src/test/jobs", script))) {
            String[] edit = line.substring(line.indexOf(' ') + 1).split("\\|");
            File file = dir.resolve("plugins/VillagerBank/" + edit[0]).toFile();
            if (line.equals("start")) {
                server = new Server(dir.toFile(), new PrintStream(printed, true));
                server.load(getClass().getClassLoader());
            } else if (line.equals("stop")) server.stop();
            else if (line.startsWith("= ")) assertTrue(printed.toString().contains(edit[0]), printed + line);
            else if (line.startsWith("! ")) assertFalse(printed.toString().contains(edit[0]), printed + line);
            else if (line.startsWith("edit ")) {
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), (file.exists() ? Files.readString(file.toPath()) : "").replace(edit[1], edit.length > 2 ? edit[2] : ""));
            } else if (line.startsWith("cat ")) {
                printed.reset();
                if (file.exists()) for (File log : file.listFiles()) printed.write(Files.readAllBytes(log.toPath()));
            } else {
                printed.reset();
                server.run(line.contains("BANK") ? line.replace("BANK", dir.resolve("plugins/VillagerBank/Banks").toFile().list()[0].replace(".yml", "")) : line);
            }
        }
    }
}
