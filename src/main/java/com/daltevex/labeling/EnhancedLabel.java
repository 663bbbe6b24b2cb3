/*
 * Holds the settings for drawing a text label: text, HTML flag, font, colors, alignment, insets,
 * desired size, overflow rendering, text effect and opacity, and rotation angle, all stored as
 * plain fields. Nested enums select the effect, the overflow mode and a contrast strategy that
 * adjusts the foreground color against the background. Width, height and enabled have no setters
 * here, so they keep their initial values of 0, 0 and true.
 */
package com.daltevex.labeling;

import com.daltevex.common.properties.Properties;
import com.daltevex.common.properties.SimpleProperties;
import com.daltevex.igraphics.CPColor;
import com.daltevex.igraphics.CPFont;

public class EnhancedLabel<Color, Font> {

    private boolean opaque;

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public boolean isOpaque() {
        return opaque;
    }

    /**
     * Position constants from 0 to 4; they share the int space with the orientation constants, so
     * CENTER and HORIZONTAL are both 0.
     */
    public static final int CENTER = 0;

    public static final int TOP = 1;

    public static final int LEFT = 2;

    public static final int BOTTOM = 3;

    public static final int RIGHT = 4;


    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    /**
     * Relative constants numbered from 10 so they do not collide with the positions above.
     */
    public static final int LEADING = 10;

    public static final int TRAILING = 11;

    public static final int NEXT = 12;

    /**
     * Exposed only through the read-only Properties type returned by getProperties.
     */
    private SimpleProperties properties = new SimpleProperties();

    private Rendering rendering = Rendering.Clip;

    private Boolean justified = false;

    private Effect effect = Effect.Plain;

    private Float effectOpacity = 0.43137255f; // 110 / 255

    private Integer minimumCharactersToDisplay = null;

    private Double angle = 0.0;

    private Integer desiredWidth = Integer.MAX_VALUE;
    private Integer desiredHeight = Integer.MAX_VALUE;

    private String text = null;

    private Boolean html = false;

    private CPFont<Font> font = null;

    /**
     * This initializer is overridden in the no-arg constructor, which every instance passes
     * through, so labels start at TOP.
     */
    private Integer verticalAlignment = CENTER;

    private Integer horizontalAlignment = LEADING;

    private Integer width = 0;

    private Integer height = 0;

    private Integer insetTop = 0;

    private Integer insetLeft = 0;

    private Integer insetBottom = 0;

    private Integer insetRight = 0;

    private CPColor<Color> background = null;

    private CPColor<Color> foreground = null;

    private Boolean enabled = true;

    private String name = null;

    /**
     * Runs the no-arg constructor for its defaults before storing the text.
     */
    public EnhancedLabel(String text) {
        this();
        setText(text);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public EnhancedLabel() {
        setVerticalAlignment(TOP);
    }

    public Properties<String> getProperties() {
        return properties;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHTML() {
        return html;
    }

    public void setHTML(boolean html) {
        this.html = html;
    }

    public CPFont<Font> getFont() {
        return font;
    }

    public void setFont(CPFont<Font> font) {
        // The null check runs only with assertions enabled; without them a null font is stored.
        assert font != null;
        this.font = font;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public CPColor<Color> getBackground() {
        return background;
    }

    public void setBackground(CPColor<Color> background) {
        this.background = background;
    }

    public CPColor<Color> getForeground() {
        return foreground;
    }

    public void setForeground(CPColor<Color> foreground) {
        this.foreground = foreground;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Insets are boxed, so the single setters accept null and getters return it; setInsets
     * autoboxes its ints.
     */
    public Integer getInsetTop() {
        return insetTop;
    }

    public Integer getInsetLeft() {
        return insetLeft;
    }

    public Integer getInsetBottom() {
        return insetBottom;
    }

    public Integer getInsetRight() {
        return insetRight;
    }

    public void setInsetTop(Integer value) {
        insetTop = value;
    }

    public void setInsetLeft(Integer value) {
        insetLeft = value;
    }

    public void setInsetBottom(Integer value) {
        insetBottom = value;
    }

    public void setInsetRight(Integer value) {
        insetRight = value;
    }

    public void setInsets(int top, int left, int bottom, int right) {
        this.insetTop = top;
        this.insetLeft = left;
        this.insetBottom = bottom;
        this.insetRight = right;
    }

    public enum Effect {
        Plain,
        Shadow,
        Glow,
        Outline,
        Emphasize
    }

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public float getEffectOpacity() {
        return effectOpacity;
    }

    public void setEffectOpacity(float effectOpacity) {
        this.effectOpacity = effectOpacity;
    }

    /**
     * Every strategy except Off returns the foreground unchanged when its diff from the background
     * is above 0.5; otherwise it picks a replacement color.
     */
    public static enum ContrastEnhancement {

        Off {
            public <Color> CPColor<Color> adjustLabelColor(CPColor<Color> foreground, CPColor<Color> background) {
                return foreground;
            }
        },

        /**
         * Shifts brightness both ways by 0.5 minus diff, clamped to 0..1, and keeps the candidate
         * whose luminance is farther from the background's; on a tie the darker wins. For example,
         * with diff 0.2 and brightness 0.6 the candidates are 0.9 and 0.3.
         */
        Brightness {
            public <Color> CPColor<Color> adjustLabelColor(CPColor<Color> foreground, CPColor<Color> background) {
                float diff = foreground.diff(background);

                if (diff <= 0.5f) {
                    double brightness = foreground.brightness();

                    CPColor<Color> brighter = foreground.replaceBrightness(Math.min(1, brightness + (0.5f - diff)));
                    CPColor<Color> darker = foreground.replaceBrightness(Math.max(0, brightness - (0.5f - diff)));

                    float L = background.luminance();
                    return Math.abs(brighter.luminance() - L) > Math.abs(darker.luminance() - L) ? brighter : darker;

                } else {
                    return foreground;
                }

            }},

        /**
         * Picks black when the background's lum() is 186 or more and white otherwise, ignoring the
         * foreground's own color.
         */
        BlackWhite {
            public <Color> CPColor<Color> adjustLabelColor(CPColor<Color> foreground, CPColor<Color> background) {
                float diff = foreground.diff(background);
                if (diff <= 0.5f) {

                    double lum = background.lum();
                    if (lum >= 186) {
                        return foreground.getFactory().getBlack();
                    } else {
                        return foreground.getFactory().getWhite();
                    }

                } else {
                    return foreground;
                }

            }

            // Display name with an ampersand instead of the constant name.
            @Override
            public String toString() {
                return "Black&White";
            }
        },
        /**
         * Inverts each RGB channel and keeps alpha, so red 200 becomes 55; it keeps whichever of
         * the original or the complement has luminance farther from the background's, and the
         * complement wins a tie.
         */
        Complement {
            public <Color> CPColor<Color> adjustLabelColor(CPColor<Color> foreground, CPColor<Color> background) {
                float diff = foreground.diff(background);
                if (diff <= 0.5f) {
                    int alpha = foreground.getAlpha();
                    int r = foreground.getRed();
                    int g = foreground.getGreen();
                    int b = foreground.getBlue();
                    // Subtraction binds tighter than &, so each channel is (255 - c) masked to 8
                    // bits.
                    CPColor<Color> complement = foreground.getFactory().createRGBAColor(255 - r & 0xFF, 255 - g & 0xFF, 255 - b & 0xFF, alpha);
                    float L = background.luminance();

                    return Math.abs(foreground.luminance() - L) > Math.abs(complement.luminance() - L)?foreground:complement;
                } else {
                    return foreground;
                }
            }
        };

        public abstract <Color> CPColor<Color> adjustLabelColor(CPColor<Color> foreground, CPColor<Color> background);
    }

    public Rendering getRendering() {
        return rendering;
    }

    /**
     * How text that does not fit is handled; new labels use Clip.
     */
    public enum Rendering {
        Truncate,
        Clip,
        WordWrap;
    }

    /**
     * Sets how text that does not fit is rendered.
     */
    public void setRendering(Rendering rendering) {
        this.rendering = rendering;
    }

    public Integer getMinimumCharactersToDisplay() {
        return minimumCharactersToDisplay;
    }

    public void setMinimumCharactersToDisplay(Integer minimumCharactersToDisplay) {
        this.minimumCharactersToDisplay = minimumCharactersToDisplay;
    }

    public boolean isJustified() {
        return justified;
    }

    public void setJustified(boolean justified) {
        this.justified = justified;
    }

    /**
     * Returns the angle.
     *
     * @return angle
     */
    public double getAngle() {
        return angle;
    }

    /**
     * Sets the angle.
     *
     * @param angle angle
     */
    public void setAngle(double angle) {
        this.angle = angle;
    }

    public Integer getDesiredWidth() {
        return desiredWidth;
    }

    /**
     * Sets the width limit despite the parameter name; the default is Integer.MAX_VALUE.
     */
    public void setDesiredWidth(Integer desiredSize) {
        this.desiredWidth = desiredSize;
    }

    public Integer getDesiredHeight() {
        return desiredHeight;
    }

    public void setDesiredHeight(Integer desiredSize) {
        this.desiredHeight = desiredSize;
    }
}
