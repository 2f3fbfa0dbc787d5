/*
 * Declares a NeoForge mod entry point under the id jukeboxcustomdiscfix, whose constructor runs no
 * setup.
 */
package xyz.torrerex.jukeboxcustomdiscfix;

import net.neoforged.fml.common.Mod;

@Mod("jukeboxcustomdiscfix")
public class JukeboxCustomDiscFix {
    public JukeboxCustomDiscFix() {

    }
}
