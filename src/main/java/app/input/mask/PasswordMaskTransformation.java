/*
 * Password transformation that displays every character as '*' while keeping the source's length.
 * The masked sequence reads the source only for its length and for slicing, so any character index
 * yields an asterisk.
 */
package app.input.mask;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    private class MaskedSequence implements CharSequence {

        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // The slice is wrapped again so that it stays masked, and the source's subSequence
            // applies its own bounds.
            return new MaskedSequence(source.subSequence(start, end));
        }
    }
}
