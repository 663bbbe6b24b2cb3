/*
 * Maps each data frame row to a color through the color map of the column chosen in a single
 * selection. Color maps are built lazily and cached per column: a categorical map when the
 * statistics give no numeric minimum or maximum for that column, a continuous one otherwise.
 * Custom auto-segmented maps and bounded intervals are cached per column as well. Changes to the
 * selection, the active flag, the choice of current map or the contents of a current map all end
 * in notifyColormappingChanged through the two listener fields. The first lookup of a column's
 * current map fills the cache and fires a notification, so isActive, getColor and iterator can do
 * this as a side effect.
 */
package com.daltevex.colormapping.implementation;

import com.daltevex.colormap.ColorMap;
import com.daltevex.colormap.ColorMapEvent;
import com.daltevex.colormap.ColorMapFactory;
import com.daltevex.colormap.ColorMapListener;
import com.daltevex.colormap.MutableColorMap;
import com.daltevex.colormapping.DataFrameColorMapFactory;
import com.daltevex.colormapping.MutableColorMapping;
import com.daltevex.common.interval.MutableBoundedInterval;
import com.daltevex.common.interval.SimpleBoundedInterval;
import com.daltevex.common.selection.MutableSingleSelection;
import com.daltevex.common.selection.SimpleSingleSelection;
import com.daltevex.common.selection.SingleSelectionEvent;
import com.daltevex.common.selection.SingleSelectionListener;
import com.daltevex.format.CPFormat;
import com.daltevex.igraphics.CPColor;
import com.daltevex.molap.dataframe.DataFrame;
import com.daltevex.molap.dataframe.DataFrameStatistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * SimpleColorMapping manages color mappings for objects.
 *
 */
public class SimpleColorMapping<Color, R, C> extends AbstractColorMapping<Color, R, C> implements MutableColorMapping<Color, R, C> {

    /**
     * User switch, combined in isActive with the selection state and the presence of a color map.
     */
    private boolean active = true;

    private final DataFrame<R, C, ?> dataFrame;

    private final ColorMapFactory<Color> colorMapFactory;

    private final DataFrameStatistics statistics;

    /**
     * Selection for the current color mapping
     */
    private final SimpleSingleSelection colorSelection;

    /**
     * Column to the color map in use for it; every value has colorMapListener attached, and
     * setCurrentColorMap keeps that pairing.
     */
    private final HashMap currentColorMaps = new HashMap();

    /**
     * The categorical, continuous and custom caches are never cleared, so each column keeps the
     * same map instances across switches of its current map.
     */
    private final HashMap categoricalColorMaps = new HashMap();

    private final HashMap predefinedColorMaps = new HashMap();

    private final HashMap customColorMaps = new HashMap();

    /**
     * Column to bounded interval, built once by getCurrentBoundedInterval and rewritten in place
     * by resetRanges.
     */
    private final HashMap currentIntervals = new HashMap();

    /**
     * Turns any edit inside a current color map into a color-mapping change.
     */
    private final ColorMapListener colorMapListener = new ColorMapListener() {
        public void colorMapChanged(ColorMapEvent e) {
            notifyColormappingChanged();
        }
    };

    /**
     * Turns a change of the selected column into a color-mapping change.
     */
    private SingleSelectionListener<C> selectionListener = new SingleSelectionListener<C>() {
        public void selectionChanged(SingleSelectionEvent<C> event) {
            notifyColormappingChanged();
        }
    };

    public SimpleColorMapping(ColorMapFactory<Color> colorMapFactory, DataFrame<R, C, ?> dataFrame) {
        this.dataFrame = dataFrame;
        this.colorMapFactory = colorMapFactory;
        colorSelection = new SimpleSingleSelection();
        colorSelection.addSingleSelectionListener(selectionListener);
        // The statistics give the per-column min and max that decide between categorical and
        // continuous maps and set their ranges.
        statistics = new DataFrameStatistics(dataFrame);
    }

    public boolean isActive() {
        // Active only while not switched off by setActive(false), the selection is active and the
        // selected column resolves to a color map; the lookup can create and cache that column's
        // default map as a side effect.
        return active && colorSelection.isActive() && getCurrentColorMap((C)colorSelection.getSelected()) != null;
    }

    /**
     * Fires only when the flag really changes, so repeated calls with the same value stay silent.
     */
    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            notifyColormappingChanged();
        }
    }

    /**
     * Reads the row's value in the selected column and colors it with that column's current map;
     * returns null when nothing is selected or no map results, and does not check the active flag.
     */
    public CPColor<Color> getColor(R element) {

        ColorMap colorMap;
        if ((colorMap = getCurrentColorMap(getColorSelection().getSelected())) != null) {
            return colorMap.getColor(dataFrame.getValueAt(element, getColorSelection().getSelected()));
        }

        return null;
    }

    /**
     * All rows when active, otherwise an empty iterator, so callers see nothing to paint while
     * inactive.
     */
    public Iterator<R> iterator() {
        if (isActive()) {
            return dataFrame.rows().iterator();
        } else {
            return Collections.EMPTY_LIST.iterator();
        }
    }

    public MutableSingleSelection<C> getColorSelection() {
        return colorSelection;
    }

    /**
     * A null column gives null. On first lookup a column with a null min or max gets its
     * categorical map, otherwise its continuous one; for example a column with min 2 and max 9
     * gets a continuous map from 2 to 9. Registration goes through setCurrentColorMap, which
     * attaches the listener and notifies.
     */
    public MutableColorMap<Color> getCurrentColorMap(C name) {
        if (name != null) {
            if (!currentColorMaps.containsKey(name)) {
                if (getNumericMin(name) == null || getNumericMax(name) == null) {
                    setCurrentColorMap(name, getCategoricalColorMap(name));
                }
                else {
                    setCurrentColorMap(name, getPredefinedColorMap(name));
                }
            }
            return (MutableColorMap<Color>)currentColorMaps.get(name);
        }
        return null;
    }

    /**
     * Compares by identity and does nothing for the same instance. Otherwise it detaches the
     * listener from the old map and attaches it to the new one. Passing null removes the entry, so
     * the next getCurrentColorMap picks the cached default again. Notifies once per real change.
     */
    public void setCurrentColorMap(C name, MutableColorMap<Color> currentColorMap) {
        if (currentColorMaps.get(name) != currentColorMap) {
            if (currentColorMaps.containsKey(name)) {
                MutableColorMap<Color> colorMap = (MutableColorMap<Color>)currentColorMaps.get(name);
                colorMap.removeColorMapListener(colorMapListener);
            }
            if (currentColorMap != null) {
                currentColorMaps.put(name, currentColorMap);
                currentColorMap.addColorMapListener(colorMapListener);
            }
            else {
                currentColorMaps.remove(name);
            }
            notifyColormappingChanged();
        }
    }

    /**
     * Returns the categorical color map, created on first use.
     *
     * @param name name
     */
    public MutableColorMap<Color> getCategoricalColorMap(C name) {
        if (!categoricalColorMaps.containsKey(name)) {
            categoricalColorMaps.put(name, createQualitativeColorMap(name));
        }
        return (MutableColorMap<Color>)categoricalColorMaps.get(name);
    }

    /**
     * Override point for the categorical map; it is called once per column because
     * getCategoricalColorMap caches the result.
     */
    protected MutableColorMap<Color> createQualitativeColorMap(C name) {
        return DataFrameColorMapFactory.createQualitativeColorMap(colorMapFactory, dataFrame, name);
    }

    /**
     * Returns a custom color map.
     *
     * @param name name
     */
    public MutableColorMap<Color> getCustomColorMap(C name) {
        // Built once from the min and max at first use and cached from then on.
        if (!customColorMaps.containsKey(name)) {
            customColorMaps.put(name, colorMapFactory.createAutoSegmentedColorMap(getNumericMin(name), getNumericMax(name)));
        }
        return (MutableColorMap<Color>)customColorMaps.get(name);
    }

    public MutableColorMap<Color> getPredefinedColorMap(C name) {
        if (!predefinedColorMaps.containsKey(name)) {
            predefinedColorMaps.put(name, createPredefinedColorMap(name));
        }
        return (MutableColorMap<Color>)predefinedColorMaps.get(name);
    }

    /**
     * Override point for the numeric default: a continuous map spanning the column's min to max.
     */
    protected MutableColorMap<Color> createPredefinedColorMap(C name) {
        return colorMapFactory.createAutoContinuousColorMap(getNumericMin(name), getNumericMax(name));
    }

    /**
     * Wraps the current map's interval with the column's min and max as bounds. The column needs a
     * current map and a numeric min and max; otherwise unboxing a null throws
     * NullPointerException.
     */
    public MutableBoundedInterval getCurrentBoundedInterval(C name) {
        if (!currentIntervals.containsKey(name)) {
            SimpleBoundedInterval boundedInterval = new SimpleBoundedInterval(getCurrentColorMap(name).getInterval(),
                                                                              getNumericMin(name).doubleValue(),
                                                                              getNumericMax(name).doubleValue()) ;
            currentIntervals.put(name, boundedInterval);
        }

        return (MutableBoundedInterval)currentIntervals.get(name);
    }

    /**
     * No format is supplied for any column.
     */
    public CPFormat getFormat(C name) {
        return null;
    }

    /**
     * The cast requires any non-null statistic to be a Number; a null result marks the column as
     * categorical in getCurrentColorMap.
     */
    public Number getNumericMin(C name) {
        return (Number)statistics.getMinimum(name);
    }

    public Number getNumericMax(C name) {
        return (Number)statistics.getMaximum(name);
    }

    public Class getType(C name) {
        return dataFrame.getColumnClass(name);
    }

    /**
     * Only intervals already created are reset, and only those whose column has both bounds. For
     * min 2 and max 10 the bounds become 2 to 10 and setValue receives 2 and 8, which is max minus
     * min. No change notification is sent from here.
     */
    public void resetRanges() {
        for (Object o : currentIntervals.entrySet()) {
            Map.Entry entry = (Map.Entry)o;

            Number min = getNumericMin((C)entry.getKey());
            Number max = getNumericMax((C)entry.getKey());

            if (min != null && max != null) {
                ((MutableBoundedInterval)entry.getValue()).setMinMax(min.doubleValue(), max.doubleValue());
                ((MutableBoundedInterval)entry.getValue()).setValue(min.doubleValue(), max.doubleValue() - min.doubleValue());
            }
        }
    }
}
