// Stand-in.
package org.bukkit.plugin;
import java.io.*;
public interface Plugin { File getDataFolder(); }
