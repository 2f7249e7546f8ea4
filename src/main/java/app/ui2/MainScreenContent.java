/*
 * Two-argument callback that captures a vault UiState, thirty-two function-typed values and a
 * color set, then forwards all of them unchanged to VaultComponents.VaultScreen together with the
 * composer. It keeps no state beyond its final fields and draws nothing itself; the composer is
 * cast from the first argument.
 */
package app.ui2;

import app.vault2.UiState;

public final class MainScreenContent implements u6.e_2 {
  public final UiState vault;
  public final u6.c_2 onSearchChange;
  public final u6.c_2 onSortChange;
  public final u6.c_2 onFilterChange;
  public final u6.a_2 onOpenSettings;
  public final u6.a_2 onBackPressed;
  public final u6.c_2 onItemSelected;
  public final u6.c_2 onItemLongPress;
  public final u6.a_2 onAddClick;
  public final u6.a_2 onRefresh;
  public final u6.a_2 onSync;
  public final u6.a_2 onExport;
  public final u6.a_2 onImport;
  public final u6.c_2 onDelete;
  public final u6.a_2 onCopy;
  public final u6.a_2 onShare;
  public final u6.a_2 onLock;
  public final u6.e_2 contentSlot;
  public final u6.c_2 onRename;
  public final u6.c_2 onMove;
  public final u6.c_2 theme;
  public final u6.e_2 content;
  public final u6.c_2 onCancel;
  public final u6.c_2 onConfirm;
  public final u6.c_2 onDismiss;
  public final u6.c_2 onSelectAll;
  public final u6.c_2 onClearSelection;
  public final u6.c_2 onSortOrder;
  public final u6.c_2 onViewMode;
  public final u6.c_2 onEdit;
  public final u6.c_2 onFavorite;
  public final u6.c_2 onHide;
  public final u6.c_2 onReveal;
  public final g0.x_2 colors;

  public MainScreenContent(UiState vault, u6.c_2 onSearchChange, u6.c_2 onSortChange, u6.c_2 onFilterChange, u6.a_2 onOpenSettings, u6.a_2 onBackPressed, u6.c_2 onItemSelected, u6.c_2 onItemLongPress, u6.a_2 onAddClick, u6.a_2 onRefresh, u6.a_2 onSync, u6.a_2 onExport, u6.a_2 onImport, u6.c_2 onDelete, u6.a_2 onCopy, u6.a_2 onShare, u6.a_2 onLock, u6.e_2 contentSlot, u6.c_2 onRename, u6.c_2 onMove, u6.c_2 theme, u6.e_2 content, u6.c_2 onCancel, u6.c_2 onConfirm, u6.c_2 onDismiss, u6.c_2 onSelectAll, u6.c_2 onClearSelection, u6.c_2 onSortOrder, u6.c_2 onViewMode, u6.c_2 onEdit, u6.c_2 onFavorite, u6.c_2 onHide, u6.c_2 onReveal, g0.x_2 colors, int mask) {
    this.vault = vault;
    this.onSearchChange = onSearchChange;
    this.onSortChange = onSortChange;
    this.onFilterChange = onFilterChange;
    this.onOpenSettings = onOpenSettings;
    this.onBackPressed = onBackPressed;
    this.onItemSelected = onItemSelected;
    this.onItemLongPress = onItemLongPress;
    this.onAddClick = onAddClick;
    this.onRefresh = onRefresh;
    this.onSync = onSync;
    this.onExport = onExport;
    this.onImport = onImport;
    this.onDelete = onDelete;
    this.onCopy = onCopy;
    this.onShare = onShare;
    this.onLock = onLock;
    this.contentSlot = contentSlot;
    this.onRename = onRename;
    this.onMove = onMove;
    this.theme = theme;
    this.content = content;
    this.onCancel = onCancel;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.onSelectAll = onSelectAll;
    this.onClearSelection = onClearSelection;
    this.onSortOrder = onSortOrder;
    this.onViewMode = onViewMode;
    this.onEdit = onEdit;
    this.onFavorite = onFavorite;
    this.onHide = onHide;
    this.onReveal = onReveal;
    this.colors = colors;
  }
  @Override
  public Object f(Object A, Object obj1) {
    u0.o_2 composer = (u0.o_2) A;
    ((Number) obj1).intValue();
    // The flags passed on come from u0.d_2.U(1), a fixed input, not from the incoming second
    // argument.
    int $dirty = u0.d_2.U(1);
    // Argument order must match VaultScreen's parameters exactly. Many neighbours share a type
    // (onSortChange and onFilterChange are both u6.c_2, and several u6.a_2 actions sit side by
    // side), so a swapped pair would still compile and only misroute events at run time.
    VaultComponents.VaultScreen(vault, onSearchChange, onSortChange, onFilterChange, onOpenSettings, onBackPressed, onItemSelected, onItemLongPress, onAddClick, onRefresh, onSync, onExport, onImport, onDelete, onCopy, onShare, onLock, contentSlot, onRename, onMove, theme, content, onCancel, onConfirm, onDismiss, onSelectAll, onClearSelection, onSortOrder, onViewMode, onEdit, onFavorite, onHide, onReveal, colors, composer, $dirty);
    return f6.p_2.a;
  }
}
