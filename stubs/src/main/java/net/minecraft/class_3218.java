package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's ServerLevel, sending level events and block changes to one client. */
public class class_3218 implements class_1936 {
    private final Map<class_2338, Object> blockEntities = new HashMap<>();
    private final class_638 client;

    public class_3218(class_638 client) {
        this.client = client;
    }

    public void setBlockEntity(class_2338 pos, Object blockEntity) {
        blockEntities.put(pos, blockEntity);
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        client.method_41928(pos, state, 0);
    }

    @Override
    public void method_20290(int type, class_2338 pos, int data) {
        // Calls the one client directly, whereas Minecraft's ServerLevel sends a packet to nearby
        // players.
        client.method_20290(type, pos, data);
    }

    @Override
    public <T> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        return Optional.ofNullable(blockEntities.get(pos)).filter(type.type()::isInstance).map(type.type()::cast);
    }
}
