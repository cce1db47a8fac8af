/*
 * Builds labels from a word using a LabelSource made from a string resource id, by default
 * R.string.EC2000008.
 */
package app.memory;

import ae.s4m.androidkit.R;

public class LabelFactory extends BaseLabelFactory {

    public LabelFactory(){
        this(R.string.EC2000008);
    }

    public LabelFactory(int ecId){
        setSource(new LabelSource(ecId));
    }

    public Label createLabel(java.lang.String labelWord){
        ParsedLabel labelBehavior = parse(labelWord);
        // Returns null when parsing yields no parts, so callers must check the result.
        return labelBehavior.getParts().size() > 0 ?
                new Label(render(labelBehavior))
                : null;
    }

}
