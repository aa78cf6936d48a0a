/*
 * Abstract description of a playable species: its identity and text, stat modifiers, the number of
 * variants it offers for each appearance feature, and a list of model packages. Each instance
 * takes the next id from SpeciesManager when it is constructed, so ids depend on construction
 * order. Subclasses set the variant counts in their constructors through chainable setters and
 * must implement execute as a per-player hook.
 */
package fr.torrovio.species;

import fr.torrovio.species.utils.ModelCategory;
import fr.torrovio.species.utils.PackageModelHelper;
import fr.torrovio.species.utils.Passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3222;

public abstract class Species {

    /**
     * Assigned once from SpeciesManager's counter; the first species constructed gets 1.
     */
    private int id;
    private String unlocalizedName;
    private String name;
    private String description;
    /**
     * All variant counts start at 0 unless a subclass sets them.
     */
    private int skinCount;
    private int eyesCount;
    private int scarCount;
    private int tunicCount;
    private int hairCount;
    private int hairColorCount;
    private int tatooCount;
    private int patternCount;
    /**
     * Holds every package added through addHeadModel, of any category;
     * getModelPosibilityByCategory filters it.
     */
    private List<PackageModelHelper> modelPosibility;
    private Passive passive;
    float cameraHeightOffset;
    private double baseDamageMultiplier;
    private double speedMultiplier;
    private int hpBonus;
    private int forceBonus;

    /**
     * Delegates with a camera height offset of 0.
     */
    public Species(String unlocalizedName, String name, String description, double baseDamageMultiplier, double speedMultiplier, int hpBonus, int forceBonus) {
        this(unlocalizedName, name, description, baseDamageMultiplier, speedMultiplier, hpBonus, forceBonus, 0.0f);
    }

    public Species(String unlocalizedName, String name, String description, double baseDamageMultiplier, double speedMultiplier, int hpBonus, int forceBonus, float cameraHeightOffset) {
        // Each construction consumes a counter value, even if the instance is never registered.
        this.id = SpeciesManager.getAutoIncrementId();
        this.unlocalizedName = unlocalizedName;
        this.name = name;
        this.description = description;
        this.skinCount = 0;
        this.eyesCount = 0;
        this.scarCount = 0;
        this.tunicCount = 0;
        this.hairCount = 0;
        this.hairColorCount = 0;
        this.tatooCount = 0;
        this.patternCount = 0;
        this.modelPosibility = new ArrayList<>();
        this.baseDamageMultiplier = baseDamageMultiplier;
        this.speedMultiplier = speedMultiplier;
        this.hpBonus = hpBonus;
        this.forceBonus = forceBonus;
        this.cameraHeightOffset = cameraHeightOffset;

    }

    public abstract void execute(class_3222 player);

    /**
     * Compares categories by reference and returns a new unmodifiable list from Stream.toList,
     * which is empty when nothing matches.
     */
    public List<PackageModelHelper> getModelPosibilityByCategory(ModelCategory category) {
        return this.modelPosibility.stream().filter(packageModelHelper -> packageModelHelper.getModelCategorie() == category).toList();
    }

    /**
     * Each setter returns this so subclass constructors can chain calls. No range check is made,
     * so a negative count is stored as given.
     */
    public Species setSkinCount(int count) {
        this.skinCount = count;
        return this;
    }

    public Species setEyesCount(int count) {
        this.eyesCount = count;
        return this;
    }

    public Species setScarCount(int count) {
        this.scarCount = count;
        return this;
    }

    public Species setTunicCount(int count) {
        this.tunicCount = count;
        return this;
    }

    public Species setHairCount(int count) {
        this.hairCount = count;
        return this;
    }

    public Species setHairColorCount(int count) {
        this.hairColorCount = count;
        return this;
    }

    public Species setTatooCount(int count) {
        this.tatooCount = count;
        return this;
    }

    public Species setPatternCount(int count) {
        this.patternCount = count;
        return this;
    }

    /**
     * Appends without checking for duplicates, so a package added twice appears twice.
     */
    public Species addHeadModel(PackageModelHelper packageModel) {
        this.modelPosibility.add(packageModel);
        return this;
    }

    public int getId() {
        return this.id;
    }

    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public int getSkinCount() {
        return this.skinCount;
    }

    public int getEyesCount() {
        return this.eyesCount;
    }

    public int getScarCount() {
        return this.scarCount;
    }

    public int getTunicCount() {
        return this.tunicCount;
    }

    public int getHairCount() {
        return this.hairCount;
    }

    public int getHairColorCount() {
        return this.hairColorCount;
    }

    public int getTatooCount() {
        return this.tatooCount;
    }

    public int getPatternCount() {
        return this.patternCount;
    }

    /**
     * Returns the backing list itself, so changes made through it affect this species; it holds
     * entries of every category.
     */
    public List<PackageModelHelper> getHeadModelPosibility() {
        return this.modelPosibility;
    }

    public double getBaseDamageMultiplier() {
        return this.baseDamageMultiplier;
    }

    public double getSpeedMultiplier() {
        return this.speedMultiplier;
    }

    public int getHpBonus() {
        return this.hpBonus;
    }

    public int getForceBonus() {
        return this.forceBonus;
    }

    /**
     * Returns the display name, so the object shows that name wherever it is printed.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
