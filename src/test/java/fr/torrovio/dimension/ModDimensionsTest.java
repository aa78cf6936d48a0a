package fr.torrovio.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import fr.torrovio.TestGame;
import net.minecraft.class_3218;

class ModDimensionsTest {

    @Test
    void theServerHasTheTatooineWorldOfTheShippedDimensionWithItsOwnType() throws Exception {
        class_3218 tatooine = TestGame.game().server.method_3847(ModDimensions.TATOOINE_KEY);
        assertNotNull(tatooine);
        assertEquals(ModDimensions.TATOOINE_KEY, tatooine.method_27983());
        try (InputStream in = ClassLoader.getSystemResourceAsStream("data/original-trilogy/dimension/tatooine.json")) {
            String type = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("type").getAsString();
            assertEquals(ModDimensions.TATOOINE_TYPE_KEY.method_29177().toString(), type);
        }
        assertNotNull(ClassLoader.getSystemResource("data/original-trilogy/dimension_type/tatooine.json"));
    }
}
