/*
 * Represents a package name as a node that links to an optional parent node and carries a
 * ModelCategory, so nested packages form a chain from leaf up to root. toString walks that chain
 * upward and then rebuilds the full dotted name from the root down.
 */
package fr.torrovio.species.utils;

import java.util.ArrayList;
import java.util.List;

public class PackageModelHelper {

    private String packageName;
    private PackageModelHelper parentPackage;
    private ModelCategory modelCategory;

    public PackageModelHelper(PackageModelHelper parentPackage, String packageName, ModelCategory modelCategory) {
        this.parentPackage = parentPackage;
        this.packageName = packageName;
        this.modelCategory = modelCategory;
    }

    /**
     * Creates a root node; with no parent, toString returns packageName alone.
     */
    public PackageModelHelper(String packageName, ModelCategory modelCategory) {
        this.parentPackage = null;
        this.packageName = packageName;
        this.modelCategory = modelCategory;
    }

    public PackageModelHelper getParentPackage() {
        return parentPackage;
    }

    public String getPackageName() {
        return packageName;
    }

    public ModelCategory getModelCategorie() {
        return modelCategory;
    }

    @Override
    public String toString() {
        // Collects ancestor names from nearest parent up to the root, then appends them in reverse
        // so the root comes first; root "a", child "b" and leaf "c" give "a.b.c".
        List<String> arbo = new ArrayList<>();
        PackageModelHelper packageModelHelper = parentPackage;
        while (packageModelHelper != null){
            arbo.add(packageModelHelper.getPackageName());
            packageModelHelper = packageModelHelper.getParentPackage();
        }
        StringBuilder res = new StringBuilder();
        for (int i = arbo.size() - 1; i >= 0; i--) {
            res.append(arbo.get(i)).append(".");
        }
        res.append(packageName);
        return res.toString();
    }
}
