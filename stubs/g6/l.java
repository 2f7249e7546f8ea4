// kotlin.collections type held across a suspension (only a field type)
package g6;

public interface l {
}
