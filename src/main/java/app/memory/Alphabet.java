/*
 * Holds a checked list of one to 36 distinct characters and an optional list of extra strings of
 * up to four characters each. The setters check their input first, then copy it into new lists and
 * throw IllegalArgumentException with text from the shared ErrorMessages instance. The no-argument
 * constructor leaves both lists null until they are set.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

public class Alphabet {

    private List<Character> characters;

    private List<String> extras;

    private final ErrorMessages messages = ErrorMessages.getInstance();

    public Alphabet (List<Character> characters){
        setCharacters(characters);
    }

    public Alphabet(List<Character> characters, List<String> extras){
        setCharacters(characters);
        setExtras(extras);
    }

    public Alphabet() {}

    public List<Character> getCharacters() {
        return characters;
    }

    /**
     * Size checks run before copying; elements are then added in order, and the first repeat
     * throws, so [a, b, a] fails at the third element.
     */
    public void setCharacters(List<Character> characters) {
        if (characters == null || characters.isEmpty()){
            throw new IllegalArgumentException(messages.getEmptyMessage());
        }
        if (characters.size() > 36){
            throw new IllegalArgumentException(messages.getTooLargeMessage());
        }
        this.characters = new ArrayList<>();
        for (Character c : characters) {
            if (this.characters.contains(c)) {
                throw new IllegalArgumentException(messages.getDuplicateMessage());
            } else {
                this.characters.add(c);
            }
        }
    }

    public List<String> getExtras() {
        return extras;
    }

    public void setExtras(List<String> extras) {
        // a null or empty list leaves the extras unchanged
        if (extras == null || extras.isEmpty()){
            return;
        }
        // Validation runs before the copy, so an over-long entry leaves the previous extras in
        // place; null entries pass validation and are dropped, so ["ab", null] stores ["ab"].
        validateExtras(extras);
        this.extras = new ArrayList<>();
        for(String s : extras ){
            if (s != null) {
                this.extras.add(s);
            }
        }
    }

    private void validateExtras(List<String> extras) throws IllegalArgumentException {
        for (String e:extras) {
            // Only length is checked, so "abcd" passes and "abcde" throws.
            if (e != null && e.length() > 4) {
                throw new IllegalArgumentException(messages.getLongMessage());
            }
        }
    }
}
