package com.botany.notes.categories;

import java.util.ArrayList;
import java.util.List;

/**
 * An MCQ category. Its questions are the asset "mcqs_2/" + fileName, and its favorites live in the
 * preferences file of the same name: McqsFragment opens it by prefsName and QuizSettingsFragment by
 * fileName, so the two are kept equal.
 */
public class Category {
    public int id;
    public String name;
    public String fileName;
    public String prefsName;

    public Category(int id, String name, String fileName) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.prefsName = fileName;
    }

    /**
     * A new list on every call. Ids start at 1 because the favorite quiz uses category id 0; mock
     * tests match their questions to a category by this id.
     */
    public static List<Category> getCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(new Category(1, "Plant Cell", "plant_cell.txt"));
        categories.add(new Category(2, "Photosynthesis", "photosynthesis.txt"));
        categories.add(new Category(3, "Plant Anatomy", "plant_anatomy.txt"));
        categories.add(new Category(4, "Plant Reproduction", "plant_reproduction.txt"));
        return categories;
    }
}
