/*
 * Renders the sky twice through the world renderer, passing a counting callback as the last
 * argument. In the starting world the callback runs once and no shader is left set. After the
 * player teleports to Tatooine, the callback does not run again and a shader is set.
 */
package fr.torrovio.mixin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.concurrent.atomic.AtomicInteger;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.torrovio.TestGame;
import fr.torrovio.dimension.ModDimensions;
import net.minecraft.class_310;
import net.minecraft.class_4184;

class TatooineSkyMixinTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void onlyTatooineReplacesTheVanillaSkyWithTheModsOwn() {
        class_310 client = TestGame.game().client;
        AtomicInteger vanillaSky = new AtomicInteger();
        // Starting from no shader lets the later null and non-null checks tell which path drew the
        // sky.
        RenderSystem.setShader(() -> null);
        client.worldRenderer.method_3257(new Matrix4f(), new Matrix4f(), 1.0F, new class_4184(), false, vanillaSky::incrementAndGet);
        assertEquals(1, vanillaSky.get());
        assertNull(RenderSystem.getShader());

        // Sneaking while using the teleporter moves the player to Tatooine within one tick.
        TestGame.act("give original-trilogy:tatooine_teleporter", "sneak on", "use", "tick");
        assertEquals(ModDimensions.TATOOINE_KEY, client.field_1687.method_27983());
        client.worldRenderer.method_3257(new Matrix4f(), new Matrix4f(), 1.0F, new class_4184(), false, vanillaSky::incrementAndGet);
        assertEquals(1, vanillaSky.get());
        assertNotNull(RenderSystem.getShader());
        // A full frame must also render in Tatooine without throwing.
        client.render();
    }
}
