// Stand-in for Vault: balances in memory.
package net.milkbowl.vault.economy;
import java.util.*;
import org.bukkit.*;
public class Economy {
  private final Map<String, Double> balances = new HashMap<>();
  /**
   * Returns void; Vault returns an EconomyResponse.
   */
  public void depositPlayer(OfflinePlayer player, double amount) { balances.merge(player.getName(), amount, Double::sum); }
  public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getName(), 0.0); }
}
