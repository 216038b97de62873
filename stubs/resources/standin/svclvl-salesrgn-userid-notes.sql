-- Stand-in for the Oracle database: tables and made-up seed data of the svclvl-salesrgn-userid-notes area.
SET SCHEMA APPS;
