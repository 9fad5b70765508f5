package app.items

/** One item of the list DashboardContentLambda branch 0 draws; nothing of it is read there. */
class ItemUiModel
