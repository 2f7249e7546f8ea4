// kotlin.collections.builders.MapBuilder
package kotlinbuilders;

public class MapBuilder extends h6.MapBuilder {
}
