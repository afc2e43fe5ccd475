/*
 * Plays each named script from src/test/scripts against a new console server in a temporary
 * folder. Output is buffered and is reset before each console or cat line. This way every = or !
 * check sees only what the most recent action printed, captured before the check line runs.
 */
package elvatec.villagerbank;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.io.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

//  Plays src/test/scripts: console lines, start, stop, "= printed", "! not printed", "edit file|old|new",
//  "cat folder"; BANK: the bank on disk
class VillagerBankTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"sell", "editor", "commands"})
    void play(String script) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Server server = null;
        for (String line : Files.readAllLines(Path.of("src/test/scripts", script))) {
            // Splits the text after the first space on |. For "edit config.yml|old|new", edit[0]
            // is the file, edit[1] the old text and edit[2] the new one. When there is no new
            // text, the old text is deleted.
            String[] edit = line.substring(line.indexOf(' ') + 1).split("\\|");
            File file = dir.resolve("plugins/VillagerBank/" + edit[0]).toFile();
            String text = printed.toString();
            if (line.equals("start")) {
                server = new Server(dir.toFile(), new PrintStream(printed, true));
                server.load(getClass().getClassLoader());
            } else if (line.equals("stop")) server.stop();
            else if (line.startsWith("= ") || line.startsWith("! ")) assertEquals(line.startsWith("="), text.contains(edit[0]), text + line);
            else if (line.startsWith("edit ")) {
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), (file.exists() ? Files.readString(file.toPath()) : "").replace(edit[1], edit.length > 2 ? edit[2] : ""));
            } else {
                printed.reset();
                if (line.startsWith("cat ") && file.exists()) for (File log : file.listFiles()) printed.write(Files.readAllBytes(log.toPath()));
                // BANK is replaced by the first name File.list gives in
                // plugins/VillagerBank/Banks, minus .yml, which is a created villager's uuid.
                if (!line.startsWith("cat ")) server.run(line.contains("BANK") ? line.replace("BANK", new File(file.getParent(), "Banks").list()[0].replace(".yml", "")) : line);
            }
        }
    }
}
