/*
 * Checks how LabelFactory.createLabel turns a field word into label text.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LabelFactoryTest {

    @Test
    public void aLabelWordBecomesSpacedCapitalizedWords() {
        LabelFactory factory = new LabelFactory(1);
        assertEquals("Account Number", factory.createLabel("accountNumber").getText());
        // camelCase splits at the capital, and underscores and spaces become word breaks. Each
        // word is capitalized and the digit stays a word of its own, so iban_code 2 gives Iban
        // Code 2.
        assertEquals("Iban Code 2", factory.createLabel("iban_code 2").getText());
    }

    @Test
    public void aWordWithoutLettersGivesNoLabel() {
        // A word made only of a space, an underscore and a dash gives null.
        assertNull(new LabelFactory(1).createLabel(" _-"));
    }
}
