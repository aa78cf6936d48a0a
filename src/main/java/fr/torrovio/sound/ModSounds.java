/*
 * Registers five sound events under the original-trilogy namespace and exposes them as constants.
 * Registration runs when the class is first loaded, so calling initialize, which only logs,
 * triggers it.
 */
package fr.torrovio.sound;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
  public static final class_3414 START = registerSound("start");
  /**
   * Registered under the id "close", not "stop", so sound definitions must use that name.
   */
  public static final class_3414 STOP = registerSound("close");
  public static final class_3414 BLAST = registerSound("blast");
  public static final class_3414 DOOR_OPEN = registerSound("door_open");
  public static final class_3414 DOOR_CLOSE = registerSound("door_close");

  private static class_3414 registerSound(String id) {
    class_2960 identifier = new class_2960("original-trilogy", id);
    return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
  }

  public static void initialize() {
    OriginalTrilogy.LOGGER.info("Registering original-trilogy Sounds");
  }
}
