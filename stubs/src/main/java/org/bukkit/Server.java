// Stand-in for a Minecraft server with Vault, played from its console.
package org.bukkit;
import java.io.*;
import java.net.*;
import java.util.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;
/**
 * A class that loads plugins and replays console lines, unlike Bukkit's Server, which is an
 * interface.
 */
public class Server {
  public final File root; public final PrintStream out;
  private final PluginManager pluginManager = new PluginManager(); private final ServicesManager servicesManager = new ServicesManager();
  private final Economy economy = new Economy(); private final World world = new World(); private final List<JavaPlugin> plugins = new ArrayList<>();
  private final Map<String, PluginCommand> commands = new HashMap<>(); private final Map<String, Player> players = new HashMap<>();
  public Server(File root, PrintStream out) {
    this.root = root; this.out = out; Bukkit.server = this;
    pluginManager.plugins.put("Vault", () -> new File(root, "plugins/Vault")); servicesManager.register(Economy.class, economy);
  }
  public PluginManager getPluginManager() { return pluginManager; }
  public ServicesManager getServicesManager() { return servicesManager; }
  public PluginCommand getPluginCommand(String name) { return commands.get(name); }
  public void load(ClassLoader loader) throws Exception {
    Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml")); String name = (String) description.get("name");
    ((Map<String, Map<String, String>>) description.get("commands")).forEach((label, command) -> commands.put(label, new PluginCommand(command.get("permission"))));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
    plugin.init(this, name); pluginManager.plugins.put(name, plugin); plugins.add(plugin); plugin.setEnabled(true);
  }
  public void stop() { plugins.forEach(plugin -> plugin.setEnabled(false)); }
  /**
   * Bukkit has no such method. A line is a player name, an action and the rest, so "alice give
   * DIAMOND 3" puts three diamonds in alice's first free slot.
   */
  public void run(String line) {
    String[] words = line.split(" ", 3); String rest = words.length > 2 ? words[2] : ""; String[] args = rest.split(" ");
    if (words[1].equals("join")) { players.put(words[0], new Player(words[0], rest.equals("op"), world)); return; }
    Player player = players.get(words[0]); InventoryView view = player.getOpenInventory(); Event event = null;
    if (words[1].startsWith("/")) command(player, line.substring(words[0].length() + 2), false);
    else if (words[1].equals("tab")) command(player, rest, true);
    else if (words[1].equals("give")) player.getInventory().addItem(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1])));
    else if (words[1].equals("rightclick")) pluginManager.callEvent(new PlayerInteractEntityEvent(player, rest.isEmpty() ? world.last : new Entity(UUID.fromString(rest))));
    else if (words[1].equals("chat")) { pluginManager.callEvent(event = new AsyncPlayerChatEvent(player, rest)); if (!event.isCancelled()) out.println("<" + words[0] + "> " + rest); }
    else if (words[1].equals("close")) player.closeInventory();
    else if (words[1].equals("look")) player.sendMessage("view " + (view == null ? "none" : view.getTopInventory() + " | cursor " + view.getCursor()) + " | " + player.getInventory());
    else if (words[1].equals("balance")) player.sendMessage("balance " + economy.getBalance(player));
    else if (words[1].equals("click")) {
      int raw = Integer.parseInt(args[0]); Inventory inventory = view.getInventory(raw); int slot = view.convertSlot(raw); ItemStack item = inventory.getItem(slot);
      pluginManager.callEvent(event = new InventoryClickEvent(view, raw, ClickType.valueOf(args.length > 1 ? args[1] : "LEFT")));
      // The slot and cursor swap only when no listener cancelled the click.
      if (!event.isCancelled()) { inventory.setItem(slot, view.getCursor()); view.setCursor(item); }
    }
  }
  private void command(Player player, String line, boolean tab) {
    String[] words = line.split(" ", -1); PluginCommand command = commands.get(words[0]); String[] args = Arrays.copyOfRange(words, 1, words.length);
    if (tab) player.sendMessage("tab " + command.completer.onTabComplete(player, command, words[0], args));
    else if (command.permission != null && !player.hasPermission(command.permission)) player.sendMessage("You lack the permission for this command.");
    else command.executor.onCommand(player, command, words[0], args);
  }
  public static void main(String[] args) throws Exception {
    Server server = new Server(new File("."), System.out);
    for (String jar : args) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
    Scanner in = new Scanner(System.in);
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) try { server.run(line); } catch (RuntimeException e) { e.printStackTrace(); }
    server.stop(); System.exit(0);
  }
}
