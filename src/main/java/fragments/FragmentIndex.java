package fragments;

import java.util.HashMap;

// Fragments by their who key.
public class FragmentIndex extends HashMap<String, Object> {
    public Object findByWho(String who) {
        // Returns null when no fragment has that key.
        return get(who);
    }
}
