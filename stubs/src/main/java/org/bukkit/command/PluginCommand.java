// Stand-in.
package org.bukkit.command;
public class PluginCommand extends Command {
  /**
   * Permission is fixed at construction; Bukkit has setPermission.
   */
  public final String permission; public CommandExecutor executor; public TabCompleter completer;
  public PluginCommand(String permission) { this.permission = permission; }
  public void setExecutor(CommandExecutor executor) { this.executor = executor; }
  public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
