// Stand-in.
package org.bukkit.plugin;
public record RegisteredServiceProvider<T>(T getProvider) {}
