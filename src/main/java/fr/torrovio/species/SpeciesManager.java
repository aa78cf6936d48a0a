/*
 * Keeps the static registry of species and the counter that hands out their ids. initialize
 * constructs and registers eight species in a fixed order. Because each Species constructor draws
 * an id, Human gets 1 and Kel Dor 8, provided no species was constructed before. Lookups by id or
 * unlocalized name scan the list and return null when nothing matches.
 */
package fr.torrovio.species;

import fr.torrovio.species.species.BithSpecie;
import fr.torrovio.species.species.GunganSpecie;
import fr.torrovio.species.species.HumanSpecie;
import fr.torrovio.species.species.KelDorSpecie;
import fr.torrovio.species.species.QuarrenSpecie;
import fr.torrovio.species.species.RodianSpecie;
import fr.torrovio.species.species.SithSpecie;
import fr.torrovio.species.species.ZabrakSpecie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class SpeciesManager {

  public static final int SCAR_NUMBER = 5;
  public static final int TUNIC_NUMBER = 3;

  /**
   * Public and mutable, so other code can change the registry directly.
   */
  public static List<Species> species = new ArrayList<>();

  /**
   * Post-increment: each call returns the current value and then advances, giving 1, 2, 3 and so
   * on.
   */
  private static int autoIncrementId = 1;

  private static Species register(Species specie) {
    species.add(specie);
    return specie;
  }

  public static int getAutoIncrementId() {
    return autoIncrementId++;
  }

  /**
   * A repeat call appends eight more species with ids 9 to 16, and name lookups still return the
   * earlier match.
   */
  public static void initialize() {
    register(new HumanSpecie());
    register(new RodianSpecie());
    register(new QuarrenSpecie());
    register(new BithSpecie());
    register(new GunganSpecie());
    register(new ZabrakSpecie());
    register(new SithSpecie());
    register(new KelDorSpecie());
  }

  public static Species getSpeciesById(int id) {
    return species.stream().filter(specie -> specie.getId() == id).findFirst().orElse(null);
  }

  public static Species getSpeciesByUnlocalizedName(String unlocalizedName) {
    return species.stream()
        .filter(specie -> specie.getUnlocalizedName().equals(unlocalizedName))
        .findFirst()
        .orElse(null);
  }

  /**
   * Uniform random pick; returns null before initialize has run.
   */
  public static Species getRandomSpecies() {
    if (species.isEmpty()) return null;
    return species.get(ThreadLocalRandom.current().nextInt(species.size()));
  }
}
