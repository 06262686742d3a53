/*
 * Common entry point whose initializer is empty; all shown features register on the client.
 */
package valnotix.dev;

import net.fabricmc.api.ModInitializer;

public class sEmojis implements ModInitializer {
    @Override
    public void onInitialize() {

    }
}
